package com.galranor.luckyballs;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int back1=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int settings=0x7f020002;
        public static final int start=0x7f020003;
    }
    public static final class id {
        public static final int TextView01=0x7f060006;
        public static final int TextView02=0x7f060009;
        public static final int count=0x7f060007;
        public static final int num1=0x7f06000a;
        public static final int num2=0x7f06000c;
        public static final int ok=0x7f06000e;
        public static final int reklam=0x7f060004;
        public static final int settings=0x7f060002;
        public static final int start=0x7f060001;
        public static final int tableRow1=0x7f060005;
        public static final int tableRow2=0x7f060008;
        public static final int textView1=0x7f060000;
        public static final int textView2=0x7f060003;
        public static final int textView3=0x7f06000b;
        public static final int textView4=0x7f06000d;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int settings=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
    }
}
