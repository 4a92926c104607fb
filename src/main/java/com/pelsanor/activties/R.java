package com.pelsanor.activties;

/**
 * 自动生成. 请勿修改
 */
public final class R {
    public static final class anim {
        public static final int push_left_in=0x7f040000;
        public static final int push_left_out=0x7f040001;
        public static final int push_right_in=0x7f040002;
        public static final int push_right_out=0x7f040003;
    }
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int backgroundTransparent=0x7f010002;
        public static final int textColor=0x7f010001;
    }
    public static final class drawable {
        public static final int btnbg=0x7f020000;
        public static final int btnbgblur=0x7f020001;
        public static final int icon=0x7f020002;
        public static final int selbtn=0x7f020003;
        public static final int selbtnfoc=0x7f020004;
        public static final int tz_t_bg=0x7f020005;
        public static final int tz_t_bg_start=0x7f020006;
    }
    public static final class id {
        public static final int LinearLayoutAnswer=0x7f060004;
        public static final int ListLineLayout=0x7f060000;
        public static final int QestionLinearLayout=0x7f060001;
        public static final int SuervyNumber=0x7f060002;
        public static final int choiseButton01=0x7f060005;
        public static final int choiseButton02=0x7f060006;
        public static final int choiseButton03=0x7f060007;
        public static final int choiseButton04=0x7f060008;
        public static final int choiseButton05=0x7f060009;
        public static final int textView=0x7f060003;
    }
    public static final class layout {
        public static final int listline=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f050005;
        public static final int bar_next=0x7f050004;
        public static final int bar_pre=0x7f050003;
        public static final int choise_button01=0x7f05000a;
        public static final int choise_button02=0x7f05000b;
        public static final int choise_button03=0x7f05000c;
        public static final int choise_button04=0x7f05000d;
        public static final int choise_button05=0x7f05000e;
        public static final int female=0x7f050002;
        public static final int hello=0x7f050000;
        public static final int male=0x7f050001;
        public static final int menu_01=0x7f050007;
        public static final int menu_02=0x7f050008;
        public static final int menu_03=0x7f050009;
        public static final int my_tizhi=0x7f050006;
        public static final int pinghezhi=0x7f050010;
        public static final int pinghezhi_detail=0x7f050011;
        public static final int qixuzhi=0x7f050012;
        public static final int qixuzhi_detail=0x7f050013;
        public static final int qiyuzhi=0x7f05001e;
        public static final int qiyuzhi_detail=0x7f05001f;
        public static final int question01=0x7f050022;
        public static final int question02=0x7f050023;
        public static final int question03=0x7f050024;
        public static final int question04=0x7f050025;
        public static final int question05=0x7f050026;
        public static final int question06=0x7f050027;
        public static final int question07=0x7f050028;
        public static final int question08=0x7f050029;
        public static final int question09=0x7f05002a;
        public static final int question10=0x7f05002b;
        public static final int question11=0x7f05002c;
        public static final int question12=0x7f05002d;
        public static final int question13=0x7f05002e;
        public static final int question14=0x7f05002f;
        public static final int question15=0x7f050030;
        public static final int question16=0x7f050031;
        public static final int question17=0x7f050032;
        public static final int question18=0x7f050033;
        public static final int question19=0x7f050034;
        public static final int question20=0x7f050035;
        public static final int question21=0x7f050036;
        public static final int question22=0x7f050037;
        public static final int question23=0x7f050038;
        public static final int question24=0x7f050039;
        public static final int question25=0x7f05003a;
        public static final int question26=0x7f05003b;
        public static final int question27=0x7f05003c;
        public static final int question28=0x7f05003d;
        public static final int question29=0x7f05003e;
        public static final int question30=0x7f05003f;
        public static final int question31=0x7f050040;
        public static final int question32=0x7f050041;
        public static final int question33=0x7f050042;
        public static final int question34=0x7f050043;
        public static final int question35=0x7f050044;
        public static final int question36=0x7f050045;
        public static final int question37=0x7f050046;
        public static final int question38=0x7f050047;
        public static final int question39=0x7f050048;
        public static final int question40=0x7f050049;
        public static final int question41=0x7f05004a;
        public static final int question42=0x7f05004b;
        public static final int question43=0x7f05004c;
        public static final int question44=0x7f05004d;
        public static final int question45=0x7f05004e;
        public static final int question46=0x7f05004f;
        public static final int question47=0x7f050050;
        public static final int question48=0x7f050051;
        public static final int question49=0x7f050052;
        public static final int question50=0x7f050053;
        public static final int question51=0x7f050054;
        public static final int question52=0x7f050055;
        public static final int question53=0x7f050056;
        public static final int question54=0x7f050057;
        public static final int question55=0x7f050058;
        public static final int question56=0x7f050059;
        public static final int question57=0x7f05005a;
        public static final int question58=0x7f05005b;
        public static final int question59=0x7f05005c;
        public static final int question60=0x7f05005d;
        public static final int question61=0x7f05005e;
        public static final int shirezhi=0x7f05001a;
        public static final int shirezhi_detail=0x7f05001b;
        public static final int tanshizhi=0x7f050018;
        public static final int tanshizhi_detail=0x7f050019;
        public static final int tcm_desc=0x7f05005f;
        public static final int tepinzhi=0x7f050020;
        public static final int tepinzhi_detail=0x7f050021;
        public static final int tips_title=0x7f05000f;
        public static final int xuyuzhi=0x7f05001c;
        public static final int xuyuzhi_detail=0x7f05001d;
        public static final int yangxuzhi=0x7f050014;
        public static final int yangxuzhi_detail=0x7f050015;
        public static final int yinxuzhi=0x7f050016;
        public static final int yinxuzhi_detail=0x7f050017;
    }
    public static final class styleable {
        public static final int[] net_youmi_android_AdView={ 0x7f010000, 0x7f010001, 0x7f010002 };
        public static final int net_youmi_android_AdView_backgroundColor=0;
        public static final int net_youmi_android_AdView_backgroundTransparent=2;
        public static final int net_youmi_android_AdView_textColor=1;
    }
}
