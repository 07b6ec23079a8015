/*
 * Shows a list of AppItem entries as rows with a name and a remotely loaded icon, and acts on a
 * row tap according to the form of that item's link. onCreateViewHolder inflates the row layout,
 * AppViewHolder caches its views, and onBindViewHolder fills them and wires the tap to openLink.
 * openLink sends web links to a viewer and package-style links to the installed app or a store
 * page. Anything else goes to an external player, after isAppInstalled checks that the player is
 * present. The adapter keeps the list it was given and uses the stored context for every activity
 * start and dialog.
 */
package com.torvavel.sports4ptv;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder>{


    /**
     * Looks up the icon, name and clickable row layout once per inflated row, so rebinding a
     * recycled row needs no further view lookups.
     */
    public class AppViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView nameText;
        LinearLayout itemLayout;

        public AppViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.img);
            nameText = itemView.findViewById(R.id.txtname);
            itemLayout = itemView.findViewById(R.id.linearlayout);
        }
    }


    private List<AppItem> items;

    Context context;

    AppListAdapter(List<AppItem> items, Context context) {
        this.items = items;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mylist, null);
        return new AppViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {

        // item is final because the anonymous listener below captures it; each bind installs a new
        // listener, replacing the one left from the row's previous item.
        final AppItem item = items.get(position);

        holder.nameText.setText(item.getName());
        // Picasso fetches the image URL in the background and sets it on the icon when it arrives.
        Picasso.with(context).load(item.getImageUrl())
                .into(holder.icon);
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLink(item.getLink());
            }
        });

    }

    /**
     * Scans every installed application and stops at the first exact package-name match; returns
     * false when none matches.
     */
    private boolean isAppInstalled(String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean isInstalled = false;
        List<ApplicationInfo> packages = pm.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equals(packageName)) {
                isInstalled = true;
                break;
            }
        }
        return isInstalled;
    }


    private void openLink(String link) {
        if (link.startsWith("HTTPS")) {
            // Lowercases the scheme for Uri parsing; only the prefix is replaced.
            link = link.replaceFirst("HTTPS", "https");
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(link)));
        } else if (link.startsWith("HTTP")) {
            link = link.replaceFirst("HTTP", "http");
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(link)));
        } else if (link.startsWith("com.")) {

            // "com.web..." entries launch the package named without its first ".web"
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(
                    link.startsWith("com.web") ? link.replaceFirst("\\.web", "") : link);
            // A null launch intent means the package is not installed or has no launchable
            // activity.
            if (launchIntent != null) {
                context.startActivity(launchIntent);
            } else {
                // A missing "com.web" package opens a fixed web page instead of a store listing.
                if (link.startsWith("com.web")) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://streamhub.example/")));
                } else {
                    // Tries the store app's market scheme first; if starting it throws, for
                    // example when nothing handles that scheme, the Play web page for the same id
                    // opens instead.
                    try {

                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + link)));

                    } catch (Exception error) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + link)));
                    }
                }
            }
        } else {
            // Any other entry is a stream path handed to the external player
            Bundle bundle = new Bundle();

            // The player receives the link under "path", along with a fixed name and two boolean
            // flags.
            bundle.putString("path", link);
            bundle.putString("name", "iptv");
            bundle.putBoolean("secure_uri", true);
            bundle.putBoolean("HiddenMode", true);

            Intent intent = new Intent();
            // Targets an explicit component built from the package and activity names held in
            // splash.
            intent.setClassName(splash.playerPackage, splash.playerActivity);
            intent.putExtras(bundle);
            // Checking first means an absent player leads to the message dialog rather than an
            // attempt to start a missing component.
            if (isAppInstalled(splash.playerPackage)) {
                context.startActivity(intent);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(context.getString(R.string.W_error_msg));
                builder.setCancelable(true);

                // Both buttons only cancel the dialog, and neither takes any further action.
                builder.setPositiveButton(
                        "Yes",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                builder.setNegativeButton(
                        "No",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();

            }
        }
    }
}
