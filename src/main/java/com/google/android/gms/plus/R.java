package com.google.android.gms.plus;

public final class R {

    public static final class drawable {

        public static final int ic_plusone_medium_off_client = 0x7f0800ad;

        public static final int ic_plusone_small_off_client = 0x7f0800ae;

        public static final int ic_plusone_standard_off_client = 0x7f0800af;

        public static final int ic_plusone_tall_off_client = 0x7f0800b0;
    }
}
