#!/bin/sh
# Run by Maven at generate-sources: unpacks the AARs that maven-dependency-plugin copied to
# target/aar, puts their classes into target/classes, and has Debian's aapt make R for the app and
# each library package, and the resource apk that Robolectric loads.
set -e
target=target
mkdir -p $target/classes
for aar in $target/aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && jar xf "../$(basename "$aar")")
  [ -f "$dir/classes.jar" ] && (cd $target/classes && jar xf "../aar/$(basename "$dir")/classes.jar")
done
res=""
for d in $target/aar/*/res; do [ -d "$d" ] && res="$res -S $d"; done
packages=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $target/aar/*/AndroidManifest.xml | paste -sd:)
mkdir -p $target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  --extra-packages "$packages" -I /usr/share/android-framework-res/framework-res.apk \
  -J $target/generated-sources/r -F $target/resources.apk
mkdir -p $target/test-classes/com/android/tools
cat > $target/test-classes/com/android/tools/test_config.properties <<EOT
android_resource_apk=$PWD/$target/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.torvavel.sports4ptv
EOT
