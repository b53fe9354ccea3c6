package com.mivolio.aiwriter;

/** 应用资源引用类
 *  包含所有项目中使用的资源ID，按类型分类：
 *  - attr: 自定义属性
 *  - color: 颜色资源
 *  - dimen: 尺寸资源
 *  - drawable: 可绘制资源
 *  - id: 视图和元素ID
 *  - integer: 整数值
 *  - layout: 布局文件
 *  - mipmap: 启动图标和图片资源
 *  - string: 字符串资源
 *  - style: 样式定义
 *  - styleable: 自定义控件属性集
 *  - xml: XML配置文件
 */
public final class R {

    // 自定义属性资源类
    public static final class attr {

        /**
         * 控制进度提示气泡是否总显示
         */
        public static final int bsb_always_show_bubble=0x7f030077;

        /**
         * 气泡从消失到显示的延时
         */
        public static final int bsb_always_show_bubble_delay=0x7f030078;

        /**
         * 动画持续时间
         */
        public static final int bsb_anim_duration=0x7f030079;

        /**
         * 自适应调整特殊刻度标识
         */
        public static final int bsb_auto_adjust_section_mark=0x7f03007a;

        /**
         * 气泡颜色
         */
        public static final int bsb_bubble_color=0x7f03007b;

        /**
         * 气泡内文字颜色
         */
        public static final int bsb_bubble_text_color=0x7f03007c;

        /**
         * 气泡内文字大小
         */
        public static final int bsb_bubble_text_size=0x7f03007d;

        /**
         * 是否直接隐藏提示气泡
         */
        public static final int bsb_hide_bubble=0x7f03007e;

        /**
         * 当前用户进度类型是否为浮点型
         */
        public static final int bsb_is_float_type=0x7f03007f;

        /**
         * 最大值
         */
        public static final int bsb_max=0x7f030080;

        /**
         * 最小值
         */
        public static final int bsb_min=0x7f030081;

        /**
         * 初始进度
         */
        public static final int bsb_progress=0x7f030082;

        /**
         * 是否右至左
         */
        public static final int bsb_rtl=0x7f030083;

        /**
         * 已滑动过的轨道颜色
         */
        public static final int bsb_second_track_color=0x7f030084;

        /**
         * 已滑动过的轨道大小
         */
        public static final int bsb_second_track_size=0x7f030085;

        /**
         * 将进度条分为几个区间
         */
        public static final int bsb_section_count=0x7f030086;

        /**
         * 特殊刻度文字颜色
         */
        public static final int bsb_section_text_color=0x7f030087;

        /**
         * 指定间隔多少个特殊刻度的绘制文字
         */
        public static final int bsb_section_text_interval=0x7f030088;

        /**
         * 特殊刻度文字的位置
         */
        public static final int bsb_section_text_position=0x7f030089;

        /**
         * 特殊刻度文字大小
         */
        public static final int bsb_section_text_size=0x7f03008a;

        /**
         * 是否按整段拖动
         */
        public static final int bsb_seek_by_section=0x7f03008b;

        /**
         * 按整段拖动时的步长
         */
        public static final int bsb_seek_step_section=0x7f03008c;

        /**
         * 拖动时是否在浮窗中显示提示气泡
         */
        public static final int bsb_show_progress_in_float=0x7f03008d;

        /**
         * 是否显示特殊刻度标识
         */
        public static final int bsb_show_section_mark=0x7f03008e;

        /**
         * 是否显示特殊刻度文字
         */
        public static final int bsb_show_section_text=0x7f03008f;

        /**
         * 气泡内是否显示进度文字
         */
        public static final int bsb_show_thumb_text=0x7f030090;

        /**
         * 拖动按钮颜色
         */
        public static final int bsb_thumb_color=0x7f030091;

        /**
         * 拖动按钮半径
         */
        public static final int bsb_thumb_radius=0x7f030092;

        /**
         * 拖动时拖动按钮的半径
         */
        public static final int bsb_thumb_radius_on_dragging=0x7f030093;

        /**
         * 气泡内文字颜色
         */
        public static final int bsb_thumb_text_color=0x7f030094;

        /**
         * 气泡内文字大小
         */
        public static final int bsb_thumb_text_size=0x7f030095;

        /**
         * 是否允许点击滑动
         */
        public static final int bsb_touch_to_seek=0x7f030096;

        /**
         * 轨道颜色
         */
        public static final int bsb_track_color=0x7f030097;

        /**
         * 轨道大小
         */
        public static final int bsb_track_size=0x7f030098;

        /**
         * 自定义拖动按钮
         */
        public static final int thumb_drawable=0x7f03041b;

        /**
         * 拖动按钮的实际高度
         */
        public static final int thumb_top_height=0x7f03041c;

        private attr() {}
    }

    // 颜色资源类（可由@color引用）
    public static final class color {
        public static final int balck_2C3662=0x7f050021;
        public static final int balck_342E44=0x7f050022;
        public static final int balck_424446=0x7f050023;
        public static final int black=0x7f050024;
        public static final int black_061317=0x7f050025;
        public static final int black_0C2430=0x7f050026;
        public static final int black_152234=0x7f050028;
        public static final int black_1A1920=0x7f050029;
        public static final int black_202744=0x7f05002b;
        public static final int black_2b3639=0x7f05002d;
        public static final int black_2c2a33=0x7f05002e;
        public static final int black_727176=0x7f050037;
        public static final int blue_0072FE=0x7f050039;
        public static final int blue_1A6F85=0x7f05003a;
        public static final int blue_25AEDA=0x7f05003b;
        public static final int blue_B1ECFE=0x7f05003c;
        public static final int blue_E1EBFF=0x7f05003d;
        public static final int blue_E3EFFD=0x7f05003e;
        public static final int brown_6c441e=0x7f050045;
        public static final int colorAccent=0x7f05004d;
        public static final int colorPrimary=0x7f05004e;
        public static final int colorPrimaryDark=0x7f05004f;
        public static final int gold_924300=0x7f050080;
        public static final int gold_f6e7bc=0x7f050081;
        public static final int gold_f8ddb4=0x7f050082;
        public static final int gold_fdd47c=0x7f050083;
        public static final int gold_fee9ba=0x7f050084;
        public static final int gray_2F2F5B=0x7f050085;
        public static final int gray_727176=0x7f050086;
        public static final int gray_9BA0A2=0x7f050087;
        public static final int gray_9ba0a2=0x7f050088;
        public static final int gray_9d9ea2=0x7f050089;
        public static final int gray_C6C5CC=0x7f05008a;
        public static final int gray_E9EAF1=0x7f05008b;
        public static final int gray_EDEEF0=0x7f05008c;
        public static final int gray_F3F6F7=0x7f05008d;
        public static final int gray_F7F8FA=0x7f05008e;
        public static final int gray_a1a1a1=0x7f05008f;
        public static final int gray_a2a5b5=0x7f050090;
        public static final int gray_a5a8ac=0x7f050091;
        public static final int gray_adbbc9=0x7f050092;
        public static final int gray_c9cacd=0x7f050093;
        public static final int gray_cdcfd0=0x7f050094;
        public static final int gray_f3f8fe=0x7f050095;
        public static final int gray_f4faf9=0x7f050096;
        public static final int gray_f5=0x7f050097;
        public static final int gray_f8f8f8=0x7f050098;
        public static final int gray_fafafa=0x7f050099;
        public static final int orange_ffcaa8=0x7f050270;
        public static final int purple_200=0x7f05027a;
        public static final int purple_500=0x7f05027b;
        public static final int purple_700=0x7f05027c;
        public static final int red_FB4447=0x7f05027e;
        public static final int teal_200=0x7f05028b;
        public static final int teal_700=0x7f05028c;
        public static final int text_a5a8ac=0x7f050290;
        public static final int trans=0x7f050294;
        public static final int white=0x7f050296;
        public static final int white_ebebf5=0x7f050297;

        private color() {}
    }

    // 尺寸资源类（可由@dimen引用）
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060052;
        public static final int activity_vertical_margin=0x7f060053;

        private dimen() {}
    }

    // 可绘制资源类（可由@drawable引用）
    public static final class drawable {
        public static final int border_bg_blue_c8=0x7f070065;
        public static final int close_thumb=0x7f07006e;
        public static final int close_thumb2=0x7f07006f;
        public static final int close_track=0x7f070070;
        public static final int close_track2=0x7f070071;
        public static final int gradient_blue2blue=0x7f070078;
        public static final int gradient_blue2blue_c22=0x7f070079;
        public static final int gradient_blue2trans=0x7f07007a;
        public static final int gradient_h_gold2yellow_c12=0x7f07007b;
        public static final int gradient_purple2blue=0x7f07007c;
        public static final int gradient_trans2white_left=0x7f07007d;
        public static final int gradient_trans2white_right=0x7f07007e;
        public static final int gradient_vip_top_fl=0x7f07007f;
        public static final int gradient_y2g_c24=0x7f070080;
        public static final int ic_launcher=0x7f070083;
        public static final int ic_launcher_background=0x7f070084;
        public static final int ic_launcher_foreground=0x7f070085;
        public static final int loading1=0x7f07008d;
        public static final int open_thumb=0x7f0700b7;
        public static final int open_thumb2=0x7f0700b8;
        public static final int open_track=0x7f0700b9;
        public static final int open_track2=0x7f0700ba;
        public static final int seek_bar_txnum=0x7f0700bb;
        public static final int shap_tap_ai=0x7f0700bd;
        public static final int shap_tap_user=0x7f0700be;
        public static final int shape_bg_black34_c5=0x7f0700bf;
        public static final int shape_bg_black_c4=0x7f0700c0;
        public static final int shape_bg_blue_c14=0x7f0700c1;
        public static final int shape_bg_blue_c16=0x7f0700c2;
        public static final int shape_bg_blue_c17=0x7f0700c3;
        public static final int shape_bg_blue_c1o5=0x7f0700c4;
        public static final int shape_bg_blue_c2=0x7f0700c5;
        public static final int shape_bg_blue_c22=0x7f0700c6;
        public static final int shape_bg_blue_c24=0x7f0700c7;
        public static final int shape_bg_blue_c28=0x7f0700c8;
        public static final int shape_bg_blue_c4=0x7f0700c9;
        public static final int shape_bg_blue_c6=0x7f0700ca;
        public static final int shape_bg_c8_vip_n=0x7f0700cb;
        public static final int shape_bg_c8_vip_s=0x7f0700cc;
        public static final int shape_bg_dblue_c14=0x7f0700cd;
        public static final int shape_bg_gray_c12=0x7f0700ce;
        public static final int shape_bg_gray_c12_btm=0x7f0700cf;
        public static final int shape_bg_gray_c14=0x7f0700d0;
        public static final int shape_bg_gray_c20=0x7f0700d1;
        public static final int shape_bg_gray_c24=0x7f0700d2;
        public static final int shape_bg_gray_c4=0x7f0700d3;
        public static final int shape_bg_gray_c6=0x7f0700d4;
        public static final int shape_bg_gray_c8=0x7f0700d5;
        public static final int shape_bg_lblue_c12=0x7f0700d6;
        public static final int shape_bg_lblue_c22=0x7f0700d7;
        public static final int shape_bg_lblue_c6=0x7f0700d8;
        public static final int shape_bg_lblue_c8=0x7f0700d9;
        public static final int shape_bg_lgray_c16=0x7f0700da;
        public static final int shape_bg_sblue_c20_top=0x7f0700db;
        public static final int shape_bg_white_c10=0x7f0700dc;
        public static final int shape_bg_white_c11_a15=0x7f0700dd;
        public static final int shape_bg_white_c12=0x7f0700de;
        public static final int shape_bg_white_c12_btm=0x7f0700df;
        public static final int shape_bg_white_c12_top=0x7f0700e0;
        public static final int shape_bg_white_c16=0x7f0700e1;
        public static final int shape_bg_white_c16_top=0x7f0700e2;
        public static final int shape_bg_white_c20=0x7f0700e3;
        public static final int shape_bg_white_c20_top=0x7f0700e4;
        public static final int shape_bg_white_c24=0x7f0700e5;
        public static final int shape_bg_white_c28=0x7f0700e6;
        public static final int shape_bg_white_c31=0x7f0700e7;
        public static final int shape_bg_white_c5=0x7f0700e8;
        public static final int shape_bg_white_c6=0x7f0700e9;
        public static final int shape_bg_white_c8=0x7f0700ea;
        public static final int shape_bg_white_f4_c20_top=0x7f0700eb;
        public static final int shape_blue_point_r4=0x7f0700ec;
        public static final int shape_circle_thumb=0x7f0700ed;
        public static final int shape_gold_gray_c12_btm=0x7f0700ee;
        public static final int shape_progress_blue_c4=0x7f0700ef;
        public static final int shape_stroke_blue_w1_c17=0x7f0700f0;
        public static final int stroke_blue_c24=0x7f0700f1;
        public static final int stroke_gold_y2y=0x7f0700f2;
        public static final int stroke_gray_c4=0x7f0700f3;
        public static final int stroke_gray_c8=0x7f0700f4;
        public static final int stroke_gray_vipn=0x7f0700f5;
        public static final int stroke_gray_vips=0x7f0700f6;
        public static final int stroke_vip_type_bg_n=0x7f0700f7;
        public static final int stroke_vip_type_bg_s=0x7f0700f8;
        public static final int switch_thumb=0x7f0700f9;
        public static final int switch_thumb2=0x7f0700fa;
        public static final int switch_track=0x7f0700fb;
        public static final int switch_track2=0x7f0700fc;
        public static final int thumb_seekbar_edit=0x7f0700ff;
        public static final int thumb_seekbar_s7=0x7f070100;

        private drawable() {}
    }

    // ID资源类（可由@id引用）
    public static final class id {
        public static final int below_section_mark=0x7f080071;
        public static final int bottom_sides=0x7f080075;
        public static final int btm_tab_view=0x7f08007a;
        public static final int btn_agree=0x7f08007b;
        public static final int btn_close=0x7f08007c;
        public static final int btn_diagree=0x7f08007d;
        public static final int btn_disagree=0x7f08007e;
        public static final int btn_login=0x7f08007f;
        public static final int btn_login_out=0x7f080080;
        public static final int btn_re_load=0x7f080081;
        public static final int cbAli=0x7f080087;
        public static final int cbNeedSandboxTest=0x7f080088;
        public static final int cbWechat=0x7f080089;
        public static final int checkBox=0x7f080090;
        public static final int cl_main_view=0x7f08009d;
        public static final int clBgView=0x7f08009a;
        public static final int clInputLayout=0x7f08009b;
        public static final int clRoot=0x7f08009c;
        public static final int container=0x7f0800a7;
        public static final int divider=0x7f0800c8;
        public static final int editText=0x7f0800d6;
        public static final int editText2=0x7f0800d7;
        public static final int empty_base=0x7f0800da;
        public static final int empty_base_fm=0x7f0800db;
        public static final int etDocTitle=0x7f0800e0;
        public static final int etInput=0x7f0800e1;
        public static final int etInputNum=0x7f0800e2;
        public static final int etJobType=0x7f0800e3;
        public static final int etKeyWord=0x7f0800e4;
        public static final int etReportContact=0x7f0800e5;
        public static final int etReportContent=0x7f0800e6;
        public static final int et_input_price=0x7f0800e7;
        public static final int et_login_identify_code=0x7f0800e8;
        public static final int et_login_phone=0x7f0800e9;
        public static final int fl_container=0x7f0800f6;
        public static final int flHasUploadFileLay=0x7f0800f4;
        public static final int flLayout=0x7f0800f5;
        public static final int fmChat=0x7f0800f9;
        public static final int fmVip=0x7f0800fa;
        public static final int groupAliPay=0x7f080104;
        public static final int groupHonorPay=0x7f080105;
        public static final int groupJobType=0x7f080106;
        public static final int groupKeyWord=0x7f080107;
        public static final int groupLanguage=0x7f080108;
        public static final int groupNovel=0x7f080109;
        public static final int groupNum=0x7f08010a;
        public static final int groupQiangdu=0x7f08010b;
        public static final int groupShouzhong=0x7f08010c;
        public static final int groupStyle=0x7f08010d;
        public static final int groupTextlength=0x7f08010e;
        public static final int groupTime=0x7f08010f;
        public static final int groupTitle=0x7f080110;
        public static final int groupUnLoad=0x7f080111;
        public static final int groupWxPay=0x7f080112;
        public static final int group_normal=0x7f080114;
        public static final int group_openvip=0x7f080115;
        public static final int group_wechat=0x7f080116;
        public static final int hasLoadBg=0x7f08011a;
        public static final int homeBanner=0x7f08011f;
        public static final int iap_cancel_subscribe=0x7f080122;
        public static final int iap_check_btn=0x7f080123;
        public static final int iap_getProductInfo_btn=0x7f080124;
        public static final int iap_obtain_owned_purchases_btn=0x7f080125;
        public static final int iap_obtain_record_btn=0x7f080126;
        public static final int iap_pms_order_btn=0x7f080127;
        public static final int iap_price_order_btn=0x7f080128;
        public static final int iconTitle=0x7f08012a;
        public static final int imageView=0x7f080130;
        public static final int imageView10=0x7f080131;
        public static final int imageView11=0x7f080132;
        public static final int imageView12=0x7f080133;
        public static final int imageView14=0x7f080134;
        public static final int imageView2=0x7f080135;
        public static final int imageView20=0x7f080136;
        public static final int imageView21=0x7f080137;
        public static final int imageView24=0x7f080138;
        public static final int imageView3=0x7f080139;
        public static final int imageView30=0x7f08013a;
        public static final int imageView34=0x7f08013b;
        public static final int imageView35=0x7f08013c;
        public static final int imageView36=0x7f08013d;
        public static final int imageView39=0x7f08013e;
        public static final int imageView4=0x7f08013f;
        public static final int imageView5=0x7f080140;
        public static final int imageView51=0x7f080141;
        public static final int imageView55=0x7f080142;
        public static final int imageView6=0x7f080143;
        public static final int imageView61=0x7f080144;
        public static final int imageView7=0x7f080145;
        public static final int imageView8=0x7f080146;
        public static final int imageView9=0x7f080147;
        public static final int image_wechat=0x7f080148;
        public static final int imageviewOpenVipOrCenter=0x7f080149;
        public static final int inArrbrown=0x7f08014b;
        public static final int ivAdd=0x7f080152;
        public static final int ivCirRes=0x7f080153;
        public static final int ivClose=0x7f080154;
        public static final int ivCopy=0x7f080155;
        public static final int ivCover=0x7f080156;
        public static final int ivDeleteIcon=0x7f080157;
        public static final int ivFeiVip=0x7f080158;
        public static final int ivHeader=0x7f080159;
        public static final int ivHeaderImage=0x7f08015a;
        public static final int ivHonorPayIcon=0x7f08015b;
        public static final int ivIcon=0x7f08015c;
        public static final int ivImage=0x7f08015d;
        public static final int ivLeftBtnIcon=0x7f08015e;
        public static final int ivLoading=0x7f08015f;
        public static final int ivMin=0x7f080160;
        public static final int ivSelect=0x7f080161;
        public static final int ivSend=0x7f080162;
        public static final int ivShow=0x7f080163;
        public static final int ivStyleIcon=0x7f080164;
        public static final int ivTimeIcon=0x7f080165;
        public static final int ivUpFileType=0x7f080166;
        public static final int ivWait=0x7f080167;
        public static final int ivWenBack=0x7f080168;
        public static final int ivYJVip=0x7f080169;
        public static final int ivr1=0x7f080170;
        public static final int ivv3=0x7f080171;
        public static final int iv_arr=0x7f08016a;
        public static final int iv_dismiss=0x7f08016b;
        public static final int iv_icon=0x7f08016c;
        public static final int iv_left_image=0x7f08016d;
        public static final int iv_right_image=0x7f08016e;
        public static final int iv_tab_img=0x7f08016f;
        public static final int linearLayout=0x7f08017c;
        public static final int llR1Click=0x7f08017f;
        public static final int llV3Click=0x7f080180;
        public static final int ll_item_root=0x7f080181;
        public static final int nestedScrollView=0x7f0801c9;
        public static final int progressBar=0x7f0801f0;
        public static final int radioGroup=0x7f0801f4;
        public static final int radio_consumed_product=0x7f0801f5;
        public static final int radio_unconsumed_product=0x7f0801f6;
        public static final int recyclerView=0x7f0801f9;
        public static final int recyclerView2=0x7f0801fa;
        public static final int result=0x7f0801fb;
        public static final int rlLeftBack=0x7f080203;
        public static final int rlLeftBtnClick=0x7f080204;
        public static final int rlTabs=0x7f080205;
        public static final int rl_left_btn_click=0x7f080206;
        public static final int rl_right_btn_click=0x7f080207;
        public static final int rl_root_view=0x7f080208;
        public static final int rvArticleStyle=0x7f08020b;
        public static final int rvChangeType=0x7f08020c;
        public static final int rvChat=0x7f08020d;
        public static final int rvContent=0x7f08020e;
        public static final int rvEdit=0x7f08020f;
        public static final int rvFileLib=0x7f080210;
        public static final int rvFiles=0x7f080211;
        public static final int rvFuncs=0x7f080212;
        public static final int rvHistOrExample=0x7f080213;
        public static final int rvIcons=0x7f080214;
        public static final int rvJobs=0x7f080215;
        public static final int rvLanguage=0x7f080216;
        public static final int rvList=0x7f080217;
        public static final int rvListFuncs=0x7f080218;
        public static final int rvMy=0x7f080219;
        public static final int rvNeedCorrects=0x7f08021a;
        public static final int rvNovelTypes=0x7f08021b;
        public static final int rvNum=0x7f08021c;
        public static final int rvQuckQues=0x7f08021d;
        public static final int rvReportImages=0x7f08021e;
        public static final int rvRights=0x7f08021f;
        public static final int rvShouzhong=0x7f080220;
        public static final int rvStyle=0x7f080221;
        public static final int rvSuperList=0x7f080222;
        public static final int rvTabs=0x7f080223;
        public static final int rvTimeList=0x7f080224;
        public static final int scv=0x7f08022f;
        public static final int seekBar=0x7f08023a;
        public static final int sides=0x7f080245;
        public static final int subTitle=0x7f080264;
        public static final int switchNum=0x7f080268;
        public static final int switch_tip=0x7f080269;
        public static final int tb_base_title=0x7f080278;
        public static final int textView=0x7f080284;
        public static final int textView10=0x7f080285;
        public static final int textView11=0x7f080286;
        public static final int textView13=0x7f080287;
        public static final int textView14=0x7f080288;
        public static final int textView15=0x7f080289;
        public static final int textView16=0x7f08028a;
        public static final int textView17=0x7f08028b;
        public static final int textView18=0x7f08028c;
        public static final int textView19=0x7f08028d;
        public static final int textView2=0x7f08028e;
        public static final int textView20=0x7f08028f;
        public static final int textView21=0x7f080290;
        public static final int textView22=0x7f080291;
        public static final int textView23=0x7f080292;
        public static final int textView24=0x7f080293;
        public static final int textView25=0x7f080294;
        public static final int textView26=0x7f080295;
        public static final int textView27=0x7f080296;
        public static final int textView28=0x7f080297;
        public static final int textView29=0x7f080298;
        public static final int textView3=0x7f080299;
        public static final int textView30=0x7f08029a;
        public static final int textView31=0x7f08029b;
        public static final int textView32=0x7f08029c;
        public static final int textView33=0x7f08029d;
        public static final int textView34=0x7f08029e;
        public static final int textView35=0x7f08029f;
        public static final int textView36=0x7f0802a0;
        public static final int textView4=0x7f0802a1;
        public static final int textView5=0x7f0802a2;
        public static final int textView51=0x7f0802a3;
        public static final int textView53=0x7f0802a4;
        public static final int textView54=0x7f0802a5;
        public static final int textView56=0x7f0802a6;
        public static final int textView6=0x7f0802a7;
        public static final int textView61=0x7f0802a8;
        public static final int textView7=0x7f0802a9;
        public static final int textView8=0x7f0802aa;
        public static final int textView9=0x7f0802ab;
        public static final int title=0x7f0802b7;
        public static final int titleView=0x7f0802b9;
        public static final int title_bar=0x7f0802ba;
        public static final int tvAmentRule=0x7f0802c8;
        public static final int tvBeian1=0x7f0802c9;
        public static final int tvCXQC=0x7f0802ca;
        public static final int tvCancel=0x7f0802cb;
        public static final int tvChatName=0x7f0802cc;
        public static final int tvClear=0x7f0802cd;
        public static final int tvConfirm=0x7f0802ce;
        public static final int tvConfirmEdit=0x7f0802cf;
        public static final int tvContent=0x7f0802d0;
        public static final int tvContentComp=0x7f0802d1;
        public static final int tvContentUser=0x7f0802d2;
        public static final int tvCorrectDoc=0x7f0802d3;
        public static final int tvCreateTime=0x7f0802d4;
        public static final int tvDes=0x7f0802d5;
        public static final int tvDuration=0x7f0802d6;
        public static final int tvEdit=0x7f0802d7;
        public static final int tvError=0x7f0802d8;
        public static final int tvFirst=0x7f0802d9;
        public static final int tvFunType=0x7f0802da;
        public static final int tvFunsName=0x7f0802db;
        public static final int tvGenerateDoc=0x7f0802dc;
        public static final int tvGxqdTitle=0x7f0802dd;
        public static final int tvHonorPayText=0x7f0802de;
        public static final int tvInfo=0x7f0802df;
        public static final int tvInputedNum=0x7f0802e0;
        public static final int tvJob=0x7f0802e1;
        public static final int tvLanguage=0x7f0802e2;
        public static final int tvLeftBtmText=0x7f0802e3;
        public static final int tvLibTitle=0x7f0802e4;
        public static final int tvMkPrice=0x7f0802e5;
        public static final int tvMulTitleTip=0x7f0802e6;
        public static final int tvName=0x7f0802e7;
        public static final int tvNeirongCankao=0x7f0802e8;
        public static final int tvNickName=0x7f0802e9;
        public static final int tvNum1=0x7f0802ea;
        public static final int tvNum2=0x7f0802eb;
        public static final int tvNum3=0x7f0802ec;
        public static final int tvNum4=0x7f0802ed;
        public static final int tvNum5=0x7f0802ee;
        public static final int tvNum6=0x7f0802ef;
        public static final int tvNumTip=0x7f0802f0;
        public static final int tvOpemVip=0x7f0802f1;
        public static final int tvPage=0x7f0802f2;
        public static final int tvPaste=0x7f0802f3;
        public static final int tvProfTxt=0x7f0802f4;
        public static final int tvProgress=0x7f0802f5;
        public static final int tvQiang=0x7f0802f6;
        public static final int tvReport=0x7f0802f7;
        public static final int tvRightBtmText=0x7f0802f8;
        public static final int tvRightTitle=0x7f0802f9;
        public static final int tvRuo=0x7f0802fa;
        public static final int tvShouzhong=0x7f0802fb;
        public static final int tvStopCreate=0x7f0802fc;
        public static final int tvStyleName=0x7f0802fd;
        public static final int tvStyleTitle=0x7f0802fe;
        public static final int tvSubTitle=0x7f0802ff;
        public static final int tvSupportType=0x7f080300;
        public static final int tvTest=0x7f080301;
        public static final int tvTishi=0x7f080302;
        public static final int tvTitle=0x7f080303;
        public static final int tvTopInfo=0x7f080304;
        public static final int tvTry=0x7f080305;
        public static final int tvType=0x7f080306;
        public static final int tvTypeName=0x7f080307;
        public static final int tvTypeNameNovel=0x7f080308;
        public static final int tvTypeTextview=0x7f080309;
        public static final int tvUpFileName=0x7f08030a;
        public static final int tvUpFileSize=0x7f08030b;
        public static final int tvUpload=0x7f08030c;
        public static final int tvVipState=0x7f08030d;
        public static final int tvWarn=0x7f08030e;
        public static final int tvZdyNum=0x7f08030f;
        public static final int tvZishu=0x7f080310;
        public static final int tv_app_intro=0x7f080311;
        public static final int tv_app_version=0x7f080312;
        public static final int tv_cancel=0x7f080313;
        public static final int tv_confirm=0x7f080314;
        public static final int tv_content=0x7f080315;
        public static final int tv_disagree=0x7f080316;
        public static final int tv_empty_text=0x7f080317;
        public static final int tv_getcode=0x7f080318;
        public static final int tv_left_text=0x7f080319;
        public static final int tv_other_login=0x7f08031a;
        public static final int tv_phone=0x7f08031b;
        public static final int tv_qq=0x7f08031d;
        public static final int tv_right_text=0x7f08031e;
        public static final int tv_right_title=0x7f08031f;
        public static final int tv_tab_tx=0x7f080320;
        public static final int tv_title=0x7f080321;
        public static final int tvr1=0x7f080322;
        public static final int tvscjd=0x7f080323;
        public static final int tvv3=0x7f080324;
        public static final int txFuli=0x7f080325;
        public static final int view=0x7f080330;
        public static final int view10=0x7f080331;
        public static final int view11=0x7f080332;
        public static final int view12=0x7f080333;
        public static final int view13=0x7f080334;
        public static final int view14=0x7f080335;
        public static final int view2=0x7f080336;
        public static final int view20dp=0x7f080337;
        public static final int view28=0x7f080338;
        public static final int view3=0x7f080339;
        public static final int view30=0x7f08033a;
        public static final int view32=0x7f08033b;
        public static final int view33=0x7f08033c;
        public static final int view4=0x7f08033d;
        public static final int view5=0x7f08033e;
        public static final int view6=0x7f08033f;
        public static final int view7=0x7f080340;
        public static final int view8=0x7f080341;
        public static final int view9=0x7f080342;
        public static final int viewAliPay=0x7f080343;
        public static final int viewBg=0x7f080344;
        public static final int viewBtmLayoutBg=0x7f080345;
        public static final int viewBuyClick=0x7f080346;
        public static final int viewClick=0x7f080347;
        public static final int viewDown=0x7f080348;
        public static final int viewHonorPayBg=0x7f080349;
        public static final int viewJobSelectClick=0x7f08034a;
        public static final int viewLine=0x7f08034b;
        public static final int viewLineBtm=0x7f08034c;
        public static final int viewLoginClick=0x7f08034d;
        public static final int viewOpenDialogClick=0x7f08034e;
        public static final int viewOpenVipOrCenter=0x7f08034f;
        public static final int viewPage2=0x7f080350;
        public static final int viewWeChatPay=0x7f080351;
        public static final int view_bg=0x7f080352;
        public static final int view_btm_line=0x7f080353;
        public static final int view_click_phone_login=0x7f080354;
        public static final int view_click_wechat_login=0x7f080355;
        public static final int view_dis_click=0x7f080356;
        public static final int view_login_click=0x7f080357;
        public static final int view_phone_login_click=0x7f080359;
        public static final int view_state_bar_height=0x7f08035a;
        public static final int view_title_line=0x7f08035b;
        public static final int view_user_agreement_click=0x7f080361;
        public static final int view_user_privacy_policy_click=0x7f080362;
        public static final int view_wechat_login_click=0x7f080363;
        public static final int vpContainer=0x7f080366;
        public static final int web=0x7f080367;
        public static final int tv_timing_minutes=0x7f080368;
        public static final int tv_timing_seconds=0x7f080369;
        public static final int tv_timing_millis=0x7f08036a;

        private id() {}
    }

    // 整数资源类（可由@integer引用）
    public static final class integer {
        public static final int max_length=0x7f09001f;

        private integer() {}
    }

    // 布局资源类（可由@layout引用）
    public static final class layout {
        public static final int act_about=0x7f0b001c;
        public static final int act_doc_result=0x7f0b001d;
        public static final int act_file_upload=0x7f0b001e;
        public static final int act_login=0x7f0b001f;
        public static final int act_login2=0x7f0b0020;
        public static final int act_login_bind=0x7f0b0021;
        public static final int act_main=0x7f0b0022;
        public static final int act_main_btm_tabs=0x7f0b0023;
        public static final int act_polishart=0x7f0b0024;
        public static final int act_proofreading=0x7f0b0025;
        public static final int act_report=0x7f0b0026;
        public static final int act_service=0x7f0b0027;
        public static final int act_setting=0x7f0b0028;
        public static final int act_super_article=0x7f0b0029;
        public static final int act_test_ui=0x7f0b002a;
        public static final int act_vi_file_all=0x7f0b002b;
        public static final int act_vip=0x7f0b002c;
        public static final int act_web_url=0x7f0b002d;
        public static final int act_wenan_youhua=0x7f0b002e;
        public static final int activity_base=0x7f0b002f;
        public static final int activity_main=0x7f0b0031;
        public static final int activity_pay_with_price=0x7f0b0032;
        public static final int activity_splash=0x7f0b0033;
        public static final int chat_act=0x7f0b0038;
        public static final int chat_header=0x7f0b0039;
        public static final int custom_port_action_bar=0x7f0b003b;
        public static final int dialog_doc_edit=0x7f0b004b;
        public static final int dialog_doc_progress=0x7f0b004c;
        public static final int dialog_export=0x7f0b004d;
        public static final int dialog_home_vip_coupon=0x7f0b004e;
        public static final int dialog_loading=0x7f0b004f;
        public static final int dialog_login_tip=0x7f0b0050;
        public static final int dialog_quick_ques=0x7f0b0051;
        public static final int dialog_splash=0x7f0b0052;
        public static final int dialog_text=0x7f0b0053;
        public static final int dialog_vip_pressback=0x7f0b0054;
        public static final int empty_view=0x7f0b0055;
        public static final int fm_file_lib=0x7f0b0056;
        public static final int fm_home=0x7f0b0057;
        public static final int fm_web_url=0x7f0b0058;
        public static final int fragment_base=0x7f0b0059;
        public static final int fragment_chat=0x7f0b005a;
        public static final int fragment_manuscript=0x7f0b005b;
        public static final int fragment_my=0x7f0b005c;
        public static final int fragment_super=0x7f0b005d;
        public static final int fragment_vip=0x7f0b005e;
        public static final int header_image_home=0x7f0b005f;
        public static final int header_of_my=0x7f0b0060;
        public static final int header_warn_tip=0x7f0b0061;
        public static final int incert_type_choose=0x7f0b0062;
        public static final int incert_type_dialog=0x7f0b0063;
        public static final int incert_type_edit=0x7f0b0064;
        public static final int incert_type_edit_ntitle=0x7f0b0065;
        public static final int incert_type_input=0x7f0b0066;
        public static final int incert_type_num=0x7f0b0067;
        public static final int incert_type_page=0x7f0b0068;
        public static final int incert_type_upload=0x7f0b0069;
        public static final int item_chat=0x7f0b006a;
        public static final int item_chat_2=0x7f0b006b;
        public static final int item_chat_user=0x7f0b006c;
        public static final int item_chat_user2=0x7f0b006d;
        public static final int item_error_txt=0x7f0b006e;
        public static final int item_example_chat=0x7f0b006f;
        public static final int item_export=0x7f0b0070;
        public static final int item_home_fuc2=0x7f0b0071;
        public static final int item_home_fucs=0x7f0b0072;
        public static final int item_home_lib=0x7f0b0073;
        public static final int item_home_main_funcs=0x7f0b0074;
        public static final int item_home_ui=0x7f0b0075;
        public static final int item_myact_list=0x7f0b0076;
        public static final int item_of_doc_func=0x7f0b0077;
        public static final int item_pey_type=0x7f0b0078;
        public static final int item_quickqes=0x7f0b0079;
        public static final int item_report_iamge=0x7f0b007a;
        public static final int item_setting=0x7f0b007b;
        public static final int item_str_job=0x7f0b007c;
        public static final int item_style_blue=0x7f0b007d;
        public static final int item_style_gray=0x7f0b007e;
        public static final int item_tab_main=0x7f0b007f;
        public static final int item_tab_top=0x7f0b0080;
        public static final int item_text_hor=0x7f0b0081;
        public static final int item_upload_icon=0x7f0b0082;
        public static final int item_video_image_file=0x7f0b0083;
        public static final int item_vip_right=0x7f0b0084;
        public static final int item_vip_types=0x7f0b0085;
        public static final int item_wenan_edit=0x7f0b0086;
        public static final int item_wenan_type=0x7f0b0087;
        public static final int item_write_length=0x7f0b0088;
        public static final int pop_job_select=0x7f0b00bd;
        public static final int widgit_title_bar=0x7f0b00d5;
        public static final int dialog_of_blank=0x7f0b00d6;

        private layout() {}
    }

    // 启动图标及图片资源类（可由@mipmap引用）
    public static final class mipmap {
        public static final int add_disable=0x7f0c0000;
        public static final int add_enable=0x7f0c0001;
        public static final int ai_chat_ap=0x7f0c0002;
        public static final int ai_header_def=0x7f0c0003;
        public static final int ai_home_writer=0x7f0c0004;
        public static final int ai_wrt_banner=0x7f0c0005;
        public static final int angel_top_gray=0x7f0c0006;
        public static final int arr_black_right=0x7f0c0007;
        public static final int arr_brown_right=0x7f0c0008;
        public static final int arr_down_dgray=0x7f0c0009;
        public static final int arr_left_black=0x7f0c000a;
        public static final int arr_left_white=0x7f0c000b;
        public static final int arr_right_gray=0x7f0c000c;
        public static final int arr_right_gray_light=0x7f0c000d;
        public static final int arrdown=0x7f0c000e;
        public static final int arrow_gray_right=0x7f0c000f;
        public static final int bg_chat_input=0x7f0c0010;
        public static final int bg_home_top=0x7f0c0011;
        public static final int bg_news=0x7f0c0012;
        public static final int bg_top_my=0x7f0c0013;
        public static final int bg_vip_button=0x7f0c0014;
        public static final int bg_vip_fm=0x7f0c0015;
        public static final int bg_white16=0x7f0c0016;
        public static final int big_white_x=0x7f0c0017;
        public static final int book_icon=0x7f0c0018;
        public static final int bubble_view=0x7f0c0019;
        public static final int close_balck_big_x=0x7f0c001a;
        public static final int default_add_image=0x7f0c001b;
        public static final int delete_icon=0x7f0c001c;
        public static final int dialog_back_tip=0x7f0c001d;
        public static final int dsk_r1_black=0x7f0c001e;
        public static final int dsk_r1_blue=0x7f0c001f;
        public static final int dsk_v3_black=0x7f0c0020;
        public static final int dsk_v3_blue=0x7f0c0021;
        public static final int feivip=0x7f0c0022;
        public static final int fun_copy=0x7f0c0023;
        public static final int fun_explore=0x7f0c0024;
        public static final int fun_regen=0x7f0c0025;
        public static final int fun_save=0x7f0c0026;
        public static final int fun_share=0x7f0c0027;
        public static final int header_ofmy_default=0x7f0c0028;
        public static final int home_coupon_vip=0x7f0c0029;
        public static final int home_top_bg=0x7f0c002a;
        public static final int home_type1=0x7f0c002b;
        public static final int home_type2=0x7f0c002c;
        public static final int home_type3=0x7f0c002d;
        public static final int home_type4=0x7f0c002e;
        public static final int honor_pay_icon=0x7f0c002f;
        public static final int ic_launcher=0x7f0c0030;
        public static final int ic_launcher_round=0x7f0c0031;
        public static final int ic_service_phone=0x7f0c0032;
        public static final int ic_service_qq=0x7f0c0033;
        public static final int icon_ali_pay_trans=0x7f0c0034;
        public static final int icon_back_arr_black=0x7f0c0035;
        public static final int icon_chat_copy=0x7f0c0036;
        public static final int icon_close_of_dialog=0x7f0c0037;
        public static final int icon_example_chat=0x7f0c0038;
        public static final int icon_grade=0x7f0c0039;
        public static final int icon_gray_add=0x7f0c003a;
        public static final int icon_gray_min=0x7f0c003b;
        public static final int icon_main_chat_n=0x7f0c003c;
        public static final int icon_main_chat_s=0x7f0c003d;
        public static final int icon_main_home_n=0x7f0c003e;
        public static final int icon_main_home_s=0x7f0c003f;
        public static final int icon_main_lib_n=0x7f0c0040;
        public static final int icon_main_lib_s=0x7f0c0041;
        public static final int icon_main_my_n=0x7f0c0042;
        public static final int icon_main_my_s=0x7f0c0043;
        public static final int icon_main_vip_n=0x7f0c0044;
        public static final int icon_main_vip_s=0x7f0c0045;
        public static final int icon_main_zixun_n=0x7f0c0046;
        public static final int icon_main_zixun_s=0x7f0c0047;
        public static final int icon_pdf=0x7f0c0048;
        public static final int icon_phome_autologin=0x7f0c0049;
        public static final int icon_phone_message=0x7f0c004a;
        public static final int icon_ppt=0x7f0c004b;
        public static final int icon_ques=0x7f0c004c;
        public static final int icon_send_msg=0x7f0c004d;
        public static final int icon_share_white=0x7f0c004e;
        public static final int icon_shot_zz=0x7f0c004f;
        public static final int icon_tt=0x7f0c0050;
        public static final int icon_txt=0x7f0c0051;
        public static final int icon_upload_pdf=0x7f0c0052;
        public static final int icon_upload_ppt=0x7f0c0053;
        public static final int icon_upload_txt=0x7f0c0054;
        public static final int icon_upload_word=0x7f0c0055;
        public static final int icon_wechat_round=0x7f0c0056;
        public static final int icon_wechat_white=0x7f0c0057;
        public static final int icon_word=0x7f0c0058;
        public static final int icon_wx_moment=0x7f0c0059;
        public static final int icon_wxchat_pay_trans=0x7f0c005a;
        public static final int icon_zhiye=0x7f0c005b;
        public static final int jiao_ai=0x7f0c005c;
        public static final int jiao_user=0x7f0c005d;
        public static final int long_vip=0x7f0c005e;
        public static final int min_disable=0x7f0c005f;
        public static final int min_enable=0x7f0c0060;
        public static final int myicon_delete=0x7f0c0061;
        public static final int myicon_jubao=0x7f0c0062;
        public static final int myicon_notify=0x7f0c0063;
        public static final int myicon_service=0x7f0c0064;
        public static final int myicon_setting=0x7f0c0065;
        public static final int myicon_yhxy=0x7f0c0066;
        public static final int myicon_yszc=0x7f0c0067;
        public static final int point2_black_big=0x7f0c0068;
        public static final int send_disable=0x7f0c0069;
        public static final int send_enable=0x7f0c006a;
        public static final int send_ing=0x7f0c006b;
        public static final int splash_home=0x7f0c006c;
        public static final int style_icon=0x7f0c006d;
        public static final int user_chat_ap=0x7f0c006e;
        public static final int vi_nselect=0x7f0c006f;
        public static final int vi_select=0x7f0c0070;
        public static final int vip_bg=0x7f0c0071;
        public static final int vip_buy_bg=0x7f0c0072;
        public static final int vip_fm_yh=0x7f0c0073;
        public static final int vip_header_bg=0x7f0c0074;
        public static final int vip_icon_chat=0x7f0c0075;
        public static final int vip_pull_s=0x7f0c0076;
        public static final int vip_pull_x=0x7f0c0077;
        public static final int vip_r_top_bg=0x7f0c0078;
        public static final int vip_vip=0x7f0c0079;
        public static final int wait_icon=0x7f0c007a;
        public static final int web_back=0x7f0c007b;

        private mipmap() {}
    }

    // 字符串资源类（可由@string引用）
    public static final class string {
        public static final int app_name=0x7f0e001c;
        public static final int beian=0x7f0e001f;
        public static final int beian2=0x7f0e0020;
        public static final int beian3=0x7f0e0021;
        public static final int beian_ov=0x7f0e0022;
        public static final int consume_product=0x7f0e002e;
        public static final int demo_privacy_dialog_content=0x7f0e002f;
        public static final int demo_privacy_dialog_negtive_button=0x7f0e0030;
        public static final int demo_privacy_dialog_positive_button=0x7f0e0031;
        public static final int demo_privacy_dialog_title=0x7f0e0032;
        public static final int errcode_cancel=0x7f0e0033;
        public static final int errcode_deny=0x7f0e0034;
        public static final int errcode_success=0x7f0e0035;
        public static final int errcode_unknown=0x7f0e0036;
        public static final int errcode_unsupported=0x7f0e0037;
        public static final int home_tab1=0x7f0e003d;
        public static final int home_tab2=0x7f0e003e;
        public static final int home_tab3=0x7f0e003f;
        public static final int home_tab4=0x7f0e0040;
        public static final int iap_cancel_subscribe_text=0x7f0e0041;
        public static final int iap_check=0x7f0e0042;
        public static final int iap_get_product_info=0x7f0e0043;
        public static final int iap_obtain_owned_purchases=0x7f0e0044;
        public static final int iap_obtain_owned_purchases_record=0x7f0e0045;
        public static final int iap_order_go=0x7f0e0046;
        public static final int iap_pms_order=0x7f0e0047;
        public static final int iap_pms_pay_hint=0x7f0e0048;
        public static final int need_sandbox_test=0x7f0e009f;
        public static final int select_type_tv=0x7f0e00a6;
        public static final int subscribe_product=0x7f0e00c0;
        public static final int text_needsandbox_hint=0x7f0e00c1;
        public static final int unconsume_product=0x7f0e00c2;
        public static final int wechat_not_install=0x7f0e00c3;

        private string() {}
    }

    // 样式定义资源类（可由@style引用）
    public static final class style {
        public static final int DialogTipTheme=0x7f0f0117;
        public static final int Login_check_box=0x7f0f0119;
        public static final int SwitchTheme=0x7f0f016c;
        public static final int Theme_VideoRMLogoUtil=0x7f0f0243;
        public static final int VipCheckBox=0x7f0f02a6;

        private style() {}
    }

    // 自定义样式属性可索引集合类
    public static final class styleable {

        /**
         *  BubbleSeekBar 的属性集合，下列常量为各属性在此数组中的索引
         */
        public static final int[] BubbleSeekBar={
            0x0101000e, 0x7f030077, 0x7f030078, 0x7f030079,
            0x7f03007a, 0x7f03007b, 0x7f03007c, 0x7f03007d,
            0x7f03007e, 0x7f03007f, 0x7f030080, 0x7f030081,
            0x7f030082, 0x7f030083, 0x7f030084, 0x7f030085,
            0x7f030086, 0x7f030087, 0x7f030088, 0x7f030089,
            0x7f03008a, 0x7f03008b, 0x7f03008c, 0x7f03008d,
            0x7f03008e, 0x7f03008f, 0x7f030090, 0x7f030091,
            0x7f030092, 0x7f030093, 0x7f030094, 0x7f030095,
            0x7f030096, 0x7f030097, 0x7f030098, 0x7f03041b,
            0x7f03041c
        };

        /**
         * android:enabled 属性的索引
         */
        public static final int BubbleSeekBar_android_enabled=0;

        /**
         * 控制进度提示气泡是否总显示
         */
        public static final int BubbleSeekBar_bsb_always_show_bubble=1;

        /**
         * 气泡从消失到显示的延时
         */
        public static final int BubbleSeekBar_bsb_always_show_bubble_delay=2;

        /**
         * 动画持续时间
         */
        public static final int BubbleSeekBar_bsb_anim_duration=3;

        /**
         * 自适应调整特殊刻度标识
         */
        public static final int BubbleSeekBar_bsb_auto_adjust_section_mark=4;

        /**
         * 气泡颜色
         */
        public static final int BubbleSeekBar_bsb_bubble_color=5;

        /**
         * 气泡内文字颜色
         */
        public static final int BubbleSeekBar_bsb_bubble_text_color=6;

        /**
         * 气泡内文字大小
         */
        public static final int BubbleSeekBar_bsb_bubble_text_size=7;

        /**
         * 是否直接隐藏提示气泡
         */
        public static final int BubbleSeekBar_bsb_hide_bubble=8;

        /**
         * 当前用户进度类型是否为浮点型
         */
        public static final int BubbleSeekBar_bsb_is_float_type=9;

        /**
         * 最大值
         */
        public static final int BubbleSeekBar_bsb_max=10;

        /**
         * 最小值
         */
        public static final int BubbleSeekBar_bsb_min=11;

        /**
         * 初始进度
         */
        public static final int BubbleSeekBar_bsb_progress=12;

        /**
         * 是否右至左
         */
        public static final int BubbleSeekBar_bsb_rtl=13;

        /**
         * 已滑动过的轨道颜色
         */
        public static final int BubbleSeekBar_bsb_second_track_color=14;

        /**
         * 已滑动过的轨道大小
         */
        public static final int BubbleSeekBar_bsb_second_track_size=15;

        /**
         * 将进度条分为几个区间
         */
        public static final int BubbleSeekBar_bsb_section_count=16;

        /**
         * 特殊刻度文字颜色
         */
        public static final int BubbleSeekBar_bsb_section_text_color=17;

        /**
         * 指定间隔多少个特殊刻度的绘制文字
         */
        public static final int BubbleSeekBar_bsb_section_text_interval=18;

        /**
         * 特殊刻度文字的位置
         */
        public static final int BubbleSeekBar_bsb_section_text_position=19;

        /**
         * 特殊刻度文字大小
         */
        public static final int BubbleSeekBar_bsb_section_text_size=20;

        /**
         * 是否按整段拖动
         */
        public static final int BubbleSeekBar_bsb_seek_by_section=21;

        /**
         * 按整段拖动时的步长
         */
        public static final int BubbleSeekBar_bsb_seek_step_section=22;

        /**
         * 拖动时是否在浮窗中显示提示气泡
         */
        public static final int BubbleSeekBar_bsb_show_progress_in_float=23;

        /**
         * 是否显示特殊刻度标识
         */
        public static final int BubbleSeekBar_bsb_show_section_mark=24;

        /**
         * 是否显示特殊刻度文字
         */
        public static final int BubbleSeekBar_bsb_show_section_text=25;

        /**
         * 气泡内是否显示进度文字
         */
        public static final int BubbleSeekBar_bsb_show_thumb_text=26;

        /**
         * 拖动按钮颜色
         */
        public static final int BubbleSeekBar_bsb_thumb_color=27;

        /**
         * 拖动按钮半径
         */
        public static final int BubbleSeekBar_bsb_thumb_radius=28;

        /**
         * 拖动时拖动按钮的半径
         */
        public static final int BubbleSeekBar_bsb_thumb_radius_on_dragging=29;

        /**
         * 气泡内文字颜色
         */
        public static final int BubbleSeekBar_bsb_thumb_text_color=30;

        /**
         * 气泡内文字大小
         */
        public static final int BubbleSeekBar_bsb_thumb_text_size=31;

        /**
         * 是否允许点击滑动
         */
        public static final int BubbleSeekBar_bsb_touch_to_seek=32;

        /**
         * 轨道颜色
         */
        public static final int BubbleSeekBar_bsb_track_color=33;

        /**
         * 轨道大小
         */
        public static final int BubbleSeekBar_bsb_track_size=34;

        /**
         * 自定义拖动按钮
         */
        public static final int BubbleSeekBar_thumb_drawable=35;

        /**
         * 拖动按钮的实际高度
         */
        public static final int BubbleSeekBar_thumb_top_height=36;

        private styleable() {}
    }

    // XML配置文件资源类（可由@xml引用）
    public static final class xml {
        public static final int backup_rules=0x7f110000;
        public static final int data_extraction_rules=0x7f110001;
        public static final int file_provider_paths=0x7f110002;

        private xml() {}
    }
}
