// Stand-in for the FirstOpen SDK's resource class (com.apero.firstopen.R): the SDK's language flags and names that
// the app uses, kept as the app's own resources of the same names.
package com.apero.firstopen;

public final class R {
    public static final class drawable {
        public static final int ic_language_en = com.prisazo.spamcallblocker.callprotect.R.drawable.ic_language_en;
        public static final int ic_language_hi = com.prisazo.spamcallblocker.callprotect.R.drawable.ic_language_hi;
        public static final int ic_language_indo = com.prisazo.spamcallblocker.callprotect.R.drawable.ic_language_indo;
        public static final int ic_language_portugal_european =
                com.prisazo.spamcallblocker.callprotect.R.drawable.ic_language_portugal_european;
        public static final int ic_language_es = com.prisazo.spamcallblocker.callprotect.R.drawable.ic_language_es;
        public static final int ic_language_ja = com.prisazo.spamcallblocker.callprotect.R.drawable.ic_language_ja;
    }

    public static final class string {
        public static final int language_english = com.prisazo.spamcallblocker.callprotect.R.string.language_english;
        public static final int language_hindi = com.prisazo.spamcallblocker.callprotect.R.string.language_hindi;
        public static final int language_indo = com.prisazo.spamcallblocker.callprotect.R.string.language_indo;
        public static final int language_spanish = com.prisazo.spamcallblocker.callprotect.R.string.language_spanish;
        public static final int language_japan = com.prisazo.spamcallblocker.callprotect.R.string.language_japan;
        public static final int fo_language_portuguese_european =
                com.prisazo.spamcallblocker.callprotect.R.string.fo_language_portuguese_european;
    }
}
