/*
 * Supplies string values to the rest of the app. The four getters and decryptValue send fixed
 * string literals to d.c.a.a_2.a. Most of them then pass that result to f.a.a.b_2.a and its b
 * method, and they return an empty string when the first stage throws GeneralSecurityException.
 * The static initializer fills eighteen configEntry fields when the class first loads, each by
 * passing a literal through two per-character helpers. Those helpers either shift every char by a
 * fixed small amount, or run a loop whose output is dropped and return their input.
 * verifyPackageName compares the running package name against a value from the same first stage.
 */
package com.torvavel.sports4ptv;

import android.content.Context;

import java.security.GeneralSecurityException;

public class StringConfig
{
    /**
     * Written by the static block when the class loads. Nothing else in this class assigns them
     * afterwards, so readers see those values from first use on.
     */
    static String configEntry1, configEntry2, configEntry3, configEntry4, configEntry5,
                  configEntry6, configEntry7, configEntry8, configEntry9, configEntry10,
                  configEntry11, configEntry12, configEntry13, configEntry14, configEntry15,
                  configEntry16, configEntry17, configEntry18;

    /**
     * Runs in two stages. First, a pair of literals goes to d.c.a.a_2.a. Its result becomes the
     * first argument of f.a.a.b_2.a, together with a second literal and a new 16-byte array, and b
     * is then called on the returned object with a third literal. If the first stage throws
     * GeneralSecurityException, the method returns an empty string and the second stage never
     * runs.
     */
    static public String getPrimaryKey()
    {
        String key = "";
        try { key = d.c.a.a_2.a("T88Z-FT0H-F2IK-979H", "e2TsbTnSOXyJ4T0AotfeTaWoepLgEOfCxJLxuJypXJM="); }
        catch (GeneralSecurityException e) { return ""; }
        // Only the first stage sits inside the try, so any exception from f.a.a.b_2.a or from b
        // propagates to the caller.
        return f.a.a.b_2.a(key, "45WP-4EJK-I2LB-X7KS", new byte[16]).b("EbVzjBW3ZDTxeq0zfVUANw==");
    }

    /**
     * Uses the same two-stage chain as getPrimaryKey, with its own literals. recycleview.loadData
     * uses this result as the URL of its GET request, so an empty result there means an empty URL.
     */
    static public String getSecondaryKey()
    {
        String key = "";
        try { key = d.c.a.a_2.a("DESK-6TX7-9PY7-JRSF", "dbIH0dsQb36fvG1rpGZB2q+Ib+RmUGJ6FSInWVDyLqY="); }
        catch (GeneralSecurityException e) { return ""; }
        return f.a.a.b_2.a(key, "DINO-DBUS-WUNV-OLNU", new byte[16]).b("HhchY1IlO65SAuUmfblrveoKIgYN3siQ1zcjCdJ+P2UrdHA4RwGui+Nrv0lTvESU22SA4oSSuFwyNTfbxpAAt68b+0DDxvCxKvmxw4rDliF3h9UiChKcWFL21prWZx65");
    }

    /**
     * Uses the same two-stage chain and the same empty-string result on GeneralSecurityException
     * as getPrimaryKey, only with different literals.
     */
    static public String getTertiaryKey()
    {
        String key = "";
        try { key = d.c.a.a_2.a("I68-W5ID-HXQH-4ADT", "aoXir88ryfezK3f9WBfN0QoXWGKTH1psurg0lWcL4G4="); }
        catch (GeneralSecurityException e) { return ""; }
        return f.a.a.b_2.a(key, "ABK6-2M85-O3P0-M8PY", new byte[16]).b("KsZuUWhgx/fcbAzyqmSZlIdoHlMjMlnXZkELP5rkaHYpbn8TnnoB2ZTVIvrCRfef27LsU+mRNwfzJitseugVFXs4/KPABm0MDOno+UM5Pm2EJKNQBaCosXncPtF3pliw");
    }

    /**
     * Uses the same two-stage chain as getPrimaryKey, with a fourth set of literals.
     */
    static public String getQuaternaryKey()
    {
        String key = "";
        try { key = d.c.a.a_2.a("3238-Y2E9-HQAU-R4H6", "9u1/SSx7IJgRG9e/JXdR/mLYgoqMhZtUxQfvbtOVOmk="); }
        catch (GeneralSecurityException e) { return ""; }
        return f.a.a.b_2.a(key, "32E6-4J7Y-3LHK-JBQ6", new byte[16]).b("BnQNlks1XVqP9DZzfqpCGQ==");
    }

    /**
     * Adds 7 to every char, so 'A' (65) becomes 'H' (72). The (char) cast keeps the low 16 bits,
     * so sums past 65535 wrap around. Because of that wrap, unshiftSevenChars restores every char
     * exactly. Empty input gives an empty string.
     */
    static String addSevenToChars(String code)
    {
        StringBuffer stringBuffer = new StringBuffer(code);
        for (int i = 0; i < code.length(); i++)
            stringBuffer.setCharAt(i, (char)(code.charAt(i) + 7));
        return stringBuffer.toString();
    }

    // the shifted buffer is discarded; the input is returned unchanged
    private static String addLargeOffsetA(String code) {
        StringBuffer stringBuffer = new StringBuffer(code);

        for(int i = 0; i < code.length(); ++i) {
            stringBuffer.setCharAt(i, (char)(code.charAt(i) + 75000145));
        }

        return code;
    }

    /**
     * Like addLargeOffsetA, this returns its argument. The same holds for every applyLargeOffset
     * helper, addLargeOffsetB to G and addSmallOffsetE, so wrapping a value in any of them never
     * changes it.
     */
    private static String addLargeOffsetB(String code) {
        StringBuffer stringBuffer = new StringBuffer(code);

        for(int i = 0; i < code.length(); ++i) {
            stringBuffer.setCharAt(i, (char)(code.charAt(i) + 75456785));
        }

        return code;
    }

    private static String applyLargeOffsetR(String code) {
        StringBuffer stringBuffer = new StringBuffer(code);

        for(int i = 0; i < code.length(); ++i) {
            stringBuffer.setCharAt(i, (char)(code.charAt(i) + 75487845));
        }

        return code;
    }

    private static String applyLargeOffsetS(String code) {
        StringBuffer stringBuffer = new StringBuffer(code);

        for(int i = 0; i < code.length(); ++i) {
            stringBuffer.setCharAt(i, (char)(code.charAt(i) + 75481230));
        }

        return code;
    }

    private static String applyLargeOffsetT(String code) {
        StringBuffer stringBuffer = new StringBuffer(code);

        for(int i = 0; i < code.length(); ++i) {
            stringBuffer.setCharAt(i, (char)(code.charAt(i) + 754871235));
        }

        return code;
    }

    private static String applyLargeOffsetU(String code) {
        StringBuffer stringBuffer = new StringBuffer(code);

        for(int i = 0; i < code.length(); ++i) {
            stringBuffer.setCharAt(i, (char)(code.charAt(i) + 75478745));
        }

        return code;
    }

    private static String applyLargeOffsetV(String code) {
        StringBuffer stringBuffer = new StringBuffer(code);

        for(int i = 0; i < code.length(); ++i) {
            stringBuffer.setCharAt(i, (char)(code.charAt(i) + 71245845));
        }

        return code;
    }

    private static String addLargeOffsetC(String code) {
        StringBuffer stringBuffer = new StringBuffer(code);

        for(int i = 0; i < code.length(); ++i) {
            stringBuffer.setCharAt(i, (char)(code.charAt(i) + 71237845));
        }

        return code;
    }

    private static String addLargeOffsetD(String code) {
        StringBuffer stringBuffer = new StringBuffer(code);

        for(int i = 0; i < code.length(); ++i) {
            stringBuffer.setCharAt(i, (char)(code.charAt(i) + 712457845));
        }

        return code;
    }

    private static String applyLargeOffsetW(String code) {
        StringBuffer stringBuffer = new StringBuffer(code);

        for(int i = 0; i < code.length(); ++i) {
            stringBuffer.setCharAt(i, (char)(code.charAt(i) + 71245845));
        }

        return code;
    }

    private static String applyLargeOffsetX(String code) {
        StringBuffer stringBuffer = new StringBuffer(code);

        for(int i = 0; i < code.length(); ++i) {
            stringBuffer.setCharAt(i, (char)(code.charAt(i) + 71245845));
        }

        return code;
    }

    private static String applyLargeOffsetY(String code) {
        StringBuffer stringBuffer = new StringBuffer(code);

        for(int i = 0; i < code.length(); ++i) {
            stringBuffer.setCharAt(i, (char)(code.charAt(i) + 71245845));
        }

        return code;
    }

    /**
     * Runs only the first stage: a fixed literal and the caller's code go to d.c.a.a_2.a, and that
     * result is returned directly. A GeneralSecurityException yields an empty string instead.
     */
    static public String decryptValue (String code)
    {
        String key = "";
        try { key = d.c.a.a_2.a("Ymdw-Xpup-PT1i-NjfW-2Oj3", code); }
        catch (GeneralSecurityException e) { return ""; }

        return key;
    }

    /**
     * Adds 5 to every char, with 16-bit wraparound from the cast. subtractFiveFromChars reverses
     * it exactly, e.g. 'a' (97) goes to 'f' (102) and back.
     */
    static String addFiveToChars(String code)
    {
        StringBuffer stringBuffer = new StringBuffer(code);

        for (int i = 0; i < code.length(); i++)
            stringBuffer.setCharAt(i, (char)(code.charAt(i) + 5));

        return stringBuffer.toString();
    }

    /**
     * Subtracts 5 from every char. Chars below 5 wrap to the top of the char range, e.g. code 2
     * becomes 65533.
     */
    static String subtractFiveFromChars(String code)
    {
        StringBuffer stringBuffer = new StringBuffer(code);

        for (int i = 0; i < code.length(); i++)
            stringBuffer.setCharAt(i, (char)(code.charAt(i) - 5));

        return stringBuffer.toString();
    }

    /**
     * Writes each char back into the same position, so the result is a new String equal to the
     * input. copyCharsAsIs has the same body.
     */
    public static String copyCharsUnchanged(String code) {
        StringBuffer stringBuffer = new StringBuffer(code);

        for(int i = 0; i < code.length(); ++i) {
            stringBuffer.setCharAt(i, (char)code.charAt(i));
        }

        return stringBuffer.toString();
    }

    public static String copyCharsAsIs(String code) {
        StringBuffer stringBuffer = new StringBuffer(code);

        for(int i = 0; i < code.length(); ++i) {
            stringBuffer.setCharAt(i, (char)code.charAt(i));
        }

        return stringBuffer.toString();
    }

    /**
     * Subtracts 7 from every char, wrapping below zero. It reverses addSevenToChars, and
     * unshiftSeven has the same body.
     */
    public static String unshiftSevenChars(String code) {
        StringBuffer stringBuffer = new StringBuffer(code);

        for(int i = 0; i < code.length(); ++i) {
            stringBuffer.setCharAt(i, (char)(code.charAt(i) - 7));
        }

        return stringBuffer.toString();
    }

    public static String unshiftSeven(String code) {
        StringBuffer stringBuffer = new StringBuffer(code);

        for(int i = 0; i < code.length(); ++i) {
            stringBuffer.setCharAt(i, (char)(code.charAt(i) - 7));
        }

        return stringBuffer.toString();
    }

    private static String addSmallOffsetE(String code) {
        StringBuffer stringBuffer = new StringBuffer(code);

        for(int i = 0; i < code.length(); ++i) {
            stringBuffer.setCharAt(i, (char)(code.charAt(i) + 7549878));
        }

        return code;
    }

    private static String addLargeOffsetF(String code) {
        StringBuffer stringBuffer = new StringBuffer(code);

        for(int i = 0; i < code.length(); ++i) {
            stringBuffer.setCharAt(i, (char)(code.charAt(i) + 754812445));
        }

        return code;
    }

    static String addLargeOffsetG(String code) {
        StringBuffer stringBuffer = new StringBuffer(code);

        for(int i = 0; i < code.length(); ++i) {
            stringBuffer.setCharAt(i, (char)(code.charAt(i) + 48784145));
        }

        return code;
    }

    /**
     * Performs the same +7 shift as addSevenToChars and addSevenToCharsB.
     */
    private static String addSevenToCharsA(String code) {
        StringBuffer stringBuffer = new StringBuffer(code);

        for(int i = 0; i < code.length(); ++i) {
            stringBuffer.setCharAt(i, (char)(code.charAt(i) + 7));
        }

        return stringBuffer.toString();
    }

    /**
     * Subtracts 20 from every char. Chars below 20 wrap, e.g. code 10 becomes 65526.
     */
    private static String subtractTwentyFromChars(String code) {
        StringBuffer stringBuffer = new StringBuffer(code);

        for(int i = 0; i < code.length(); ++i) {
            stringBuffer.setCharAt(i, (char)(code.charAt(i) - 20));
        }

        return stringBuffer.toString();
    }

    /**
     * Subtracts 16 from every char; addSixteenToChars is its exact inverse.
     */
    private static String subtractSixteenFromChars(String code) {
        StringBuffer stringBuffer = new StringBuffer(code);

        for(int i = 0; i < code.length(); ++i) {
            stringBuffer.setCharAt(i, (char)(code.charAt(i) - 16));
        }

        return stringBuffer.toString();
    }

    private static String addSixteenToChars(String code) {
        StringBuffer stringBuffer = new StringBuffer(code);

        for(int i = 0; i < code.length(); ++i) {
            stringBuffer.setCharAt(i, (char)(code.charAt(i) + 16));
        }

        return stringBuffer.toString();
    }

    private static String addSevenToCharsB(String code) {
        StringBuffer stringBuffer = new StringBuffer(code);

        for(int i = 0; i < code.length(); ++i) {
            stringBuffer.setCharAt(i, (char)(code.charAt(i) + 7));
        }

        return stringBuffer.toString();
    }

    /**
     * Adds 14 to every char, e.g. 'A' (65) becomes 'O' (79).
     */
    private static String addFourteenToChars(String code) {
        StringBuffer stringBuffer = new StringBuffer(code);

        for(int i = 0; i < code.length(); ++i) {
            stringBuffer.setCharAt(i, (char)(code.charAt(i) + 14));
        }

        return stringBuffer.toString();
    }

    private static String addTenToChars(String code) {
        StringBuffer stringBuffer = new StringBuffer(code);

        for(int i = 0; i < code.length(); ++i) {
            stringBuffer.setCharAt(i, (char)(code.charAt(i) + 10));
        }

        return stringBuffer.toString();
    }

    private static String addTenToCharsB(String code) {
        StringBuffer stringBuffer = new StringBuffer(code);

        for(int i = 0; i < code.length(); ++i) {
            stringBuffer.setCharAt(i, (char)(code.charAt(i) + 10));
        }

        return stringBuffer.toString();
    }

    /**
     * Subtracts 10 from every char, reversing addTenToChars and addTenToCharsB.
     */
    private static String subtractTenFromChars(String code) {
        StringBuffer stringBuffer = new StringBuffer(code);

        for(int i = 0; i < code.length(); ++i) {
            stringBuffer.setCharAt(i, (char)(code.charAt(i) - 10));
        }

        return stringBuffer.toString();
    }

    private static String applyLargeOffsetZ(String code) {
        StringBuffer stringBuffer = new StringBuffer(code);

        for(int i = 0; i < code.length(); ++i) {
            stringBuffer.setCharAt(i, (char)(code.charAt(i) + 75120845));
        }

        return code;
    }

    /**
     * Builds a key and an iv from two first-stage calls, then passes them with a 16-byte array to
     * f.a.a.b_2.a and applies b to the caller's code. Unlike the getters, it does not return early
     * on GeneralSecurityException; the second stage still runs.
     */
    public static String decryptWithFixedKey(String code) {
        String key = "";
        String iv = "";

        try {
            key = d.c.a.a_2.a("EP9W-IXRX-4JPZ-GGPC", "/W6t5ex9C865KlBfKCzSUg==");
            iv = d.c.a.a_2.a("AHWV-0UNL-4UN0-A5QF", "L+ayvuUcV6yePEJGNsDPFQ==");
        } catch (GeneralSecurityException e) {
            // Both are reset together, so a failure on the iv call does not leave a key from the
            // first call paired with an empty iv.
            key = "";
            iv = "";
        }

        return f.a.a.b_2.a(key, iv, new byte[16]).b(code);
    }

    /**
     * Compares context.getPackageName() with the first-stage result for a fixed literal pair.
     * applyLargeOffsetR returns its input, so that result is compared as is. A
     * GeneralSecurityException is swallowed, leaving key at its initial empty value when the
     * comparison runs.
     */
    static public void verifyPackageName(Context context)
    {
        String key = "";
        try { key = d.c.a.a_2.a("CJPZ-UHRQ-UZTR-FLAY", "IDilWSScgcf7C7Yjk9m00lElCsdJ312ehhsfnRAJOGk="); }
        catch (GeneralSecurityException e) { }

        // A null context makes this call throw NullPointerException before any comparison.
        String pName = context.getPackageName();

        // deliberately crash when the package name does not match
        if (!pName.equals(applyLargeOffsetR(key)))
            ((String) null).getBytes();
    }

    static {
        // The outer large-offset wrappers return their input, so each entry equals its inner
        // helper's result. Here copyCharsUnchanged also returns its input, so configEntry1 is
        // "popup".
        configEntry1 = applyLargeOffsetR(copyCharsUnchanged("popup"));
        configEntry2 = applyLargeOffsetS(addSevenToChars("hsh"));
        configEntry3 = addLargeOffsetC(addSevenToChars("[Z+"));
        configEntry4 = applyLargeOffsetZ(subtractFiveFromChars("gpg"));
        configEntry5 = addLargeOffsetA(subtractTenFromChars("mtm"));
        configEntry6 = addLargeOffsetB(subtractTwentyFromChars("x}x"));
        configEntry7 = applyLargeOffsetV(subtractSixteenFromChars("|q|"));
        configEntry8 = applyLargeOffsetW(addSixteenToChars("TYOSXUS["));
        configEntry9 = applyLargeOffsetX(addSevenToCharsB("]bXbfZ`^"));
        configEntry10 = applyLargeOffsetY(addFourteenToChars("V[Qgd^"));
        // unshiftSevenChars then addSevenToCharsA cancel out char by char, so configEntry11 is
        // "di_msg".
        configEntry11 = addSevenToCharsA(unshiftSevenChars("di_msg"));
        configEntry12 = addLargeOffsetD(addTenToChars("Z_UYWdY[Xb["));
        configEntry13 = addLargeOffsetD(addSevenToCharsA("]eXZii"));
        configEntry14 = addLargeOffsetG(addTenToCharsB("ck_c[hf"));
        configEntry15 = applyLargeOffsetY(addTenToCharsB("ck_c[hfUci]"));
        configEntry16 = addLargeOffsetF(unshiftSeven("l|ysf}"));
        // Both helpers return their input unchanged, so configEntry17 is "a_up".
        configEntry17 = addSmallOffsetE(copyCharsAsIs("a_up"));
        configEntry18 = "a_up_na";
        // Both wrappers return their argument, so configEntry18 ends up equal to the literal
        // assigned just above.
        configEntry18 = applyLargeOffsetT(applyLargeOffsetU("a_up_na"));
    }
}
