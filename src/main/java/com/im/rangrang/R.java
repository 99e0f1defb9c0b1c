package com.im.rangrang;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int dialog_centre_anim_enter = 0x7f01001c;

    public static int dialog_centre_anim_exit = 0x7f01001d;
  }

  public static final class attr {
    private attr() {}

    public static int cet_background = 0x7f0300c4;

    public static int cet_count_text_color = 0x7f0300c5;

    public static int cet_count_text_size = 0x7f0300c6;

    public static int cet_maxLength = 0x7f0300c7;

    public static int civ_corner_radius = 0x7f0300f3;

    public static int csv_color = 0x7f030182;

    public static int etv_expandText = 0x7f0301e2;

    public static int etv_lines = 0x7f0301e3;

    public static int etv_textColor = 0x7f0301e4;

    public static int etv_textSize = 0x7f0301e5;

    public static int is_auto_play = 0x7f030297;

    public static int mcb_auto_click = 0x7f030384;

    public static int mhsv_max_height = 0x7f03038a;

    public static int scroll_time = 0x7f030438;

    public static int sidebarHasWord = 0x7f03045d;

    public static int sidebarSelectTextColor = 0x7f03045e;

    public static int sidebarSelectTextSize = 0x7f03045f;

    public static int sidebarUnSelectTextColor = 0x7f030460;

    public static int sidebarUnSelectTextSize = 0x7f030461;

    public static int sidebarWordBackground = 0x7f030462;

    public static int sidebarWordTextColor = 0x7f030463;

    public static int sidebarWordTextSize = 0x7f030464;

    public static int uet_gravity_right = 0x7f030575;

    public static int uet_line_padding = 0x7f030576;

    public static int uet_line_top_padding = 0x7f030577;

    public static int uet_max_int_count = 0x7f030578;

    public static int uet_right_padding = 0x7f030579;

    public static int uet_showLine = 0x7f03057a;

    public static int uet_text_right_padding = 0x7f03057b;

    public static int uet_unit = 0x7f03057c;
  }

  public static final class color {
    private color() {}

    public static int black = 0x7f050023;

    public static int border_color = 0x7f050024;

    public static int btn_text_color = 0x7f05002c;

    public static int colorPrimary = 0x7f050048;

    public static int colorPrimaryDark = 0x7f050049;

    public static int normal_background = 0x7f0502ed;

    public static int operation_bg_color = 0x7f0502f1;

    public static int primary_disable = 0x7f0502fd;

    public static int primary_press = 0x7f050300;

    public static int secondaryPrimary = 0x7f050332;

    public static int selector_draft_type_text_color = 0x7f050338;

    public static int selector_follow_btn_text_color = 0x7f050339;

    public static int selector_label_btn_text_color = 0x7f05033b;

    public static int selector_label_check_text_color = 0x7f05033c;

    public static int selector_reject_btn_text_color = 0x7f05033d;

    public static int selector_tag_btn_text_color = 0x7f05033e;

    public static int status_bar_color = 0x7f05033f;

    public static int stroke_color = 0x7f050340;

    public static int transparent = 0x7f05034a;

    public static int warning_bg_color = 0x7f05036e;

    public static int white_press = 0x7f050370;
  }

  public static final class dimen {
    private dimen() {}

    public static int button_height = 0x7f060053;

    public static int button_radius = 0x7f060054;

    public static int chat_container_padding = 0x7f060059;

    public static int chat_container_padding_another = 0x7f06005a;

    public static int chat_divider_height = 0x7f06005b;

    public static int chat_label_radius = 0x7f06005c;

    public static int conversation_top = 0x7f06006d;

    public static int csv_size = 0x7f06006e;

    public static int dialog_margin = 0x7f0600a0;

    public static int emoji_panel_height = 0x7f0600a6;

    public static int home_pop_height = 0x7f0600b1;

    public static int login_margin = 0x7f0600b5;

    public static int moments_pop_width = 0x7f060258;

    public static int normal_et_height = 0x7f06031e;

    public static int normal_text_size = 0x7f06031f;

    public static int operation_et_height = 0x7f06032f;

    public static int operation_pop_item_width = 0x7f060330;

    public static int qr_stroke_width = 0x7f060336;

    public static int setting_row_height = 0x7f060338;

    public static int sheet_item_height = 0x7f060339;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_ask_result = 0x7f070079;

    public static int bg_best_price = 0x7f07007a;

    public static int bg_blue_circle = 0x7f07007b;

    public static int bg_blue_circle_stroke = 0x7f07007c;

    public static int bg_blue_label_4 = 0x7f07007d;

    public static int bg_chat_target = 0x7f07007e;

    public static int bg_chat_user = 0x7f07007f;

    public static int bg_circle_progress = 0x7f070080;

    public static int bg_draft_type = 0x7f070081;

    public static int bg_et_gray_24 = 0x7f070082;

    public static int bg_et_gray_8 = 0x7f070083;

    public static int bg_et_login_180_f6 = 0x7f070084;

    public static int bg_goods_price = 0x7f070085;

    public static int bg_gray_16_f6_top = 0x7f070086;

    public static int bg_gray_180_f4 = 0x7f070087;

    public static int bg_gray_4_f4 = 0x7f070088;

    public static int bg_gray_4_right_f1 = 0x7f070089;

    public static int bg_gray_8_f4 = 0x7f07008a;

    public static int bg_gray_8_f8 = 0x7f07008b;

    public static int bg_gray_8_f8_bottom = 0x7f07008c;

    public static int bg_gray_8_f8_top = 0x7f07008d;

    public static int bg_gray_refer_8 = 0x7f07008e;

    public static int bg_login = 0x7f07008f;

    public static int bg_mine_data = 0x7f070090;

    public static int bg_mine_fix = 0x7f070091;

    public static int bg_mine_food = 0x7f070092;

    public static int bg_mine_intention = 0x7f070093;

    public static int bg_msg_label = 0x7f070094;

    public static int bg_product_notice = 0x7f070095;

    public static int bg_product_sys_notice = 0x7f070096;

    public static int bg_product_tool = 0x7f070097;

    public static int bg_real_tag = 0x7f070098;

    public static int bg_red_24 = 0x7f070099;

    public static int bg_report_hall_all = 0x7f07009a;

    public static int bg_report_hall_all_stroke = 0x7f07009b;

    public static int bg_report_label = 0x7f07009c;

    public static int bg_secondary_blue_4 = 0x7f07009d;

    public static int bg_secondary_blue_8 = 0x7f07009e;

    public static int bg_select_helper = 0x7f07009f;

    public static int bg_splash = 0x7f0700a0;

    public static int bg_stroke_primary_4 = 0x7f0700a1;

    public static int bg_toast = 0x7f0700a2;

    public static int bg_update_version = 0x7f0700a3;

    public static int bg_video_cover_4 = 0x7f0700a4;

    public static int bg_video_play_circle = 0x7f0700a5;

    public static int bg_video_time = 0x7f0700a6;

    public static int bg_vip_baiyin_bottom = 0x7f0700a7;

    public static int bg_vip_bojin_bottom = 0x7f0700a8;

    public static int bg_vip_none_bottom = 0x7f0700a9;

    public static int bg_vip_zhizun_bottom = 0x7f0700aa;

    public static int bg_vip_zuanshi_bottom = 0x7f0700ab;

    public static int bg_warning_red_4 = 0x7f0700ac;

    public static int bg_white_16_top = 0x7f0700ad;

    public static int bg_white_4 = 0x7f0700ae;

    public static int bg_white_4_stroke_f1 = 0x7f0700af;

    public static int bg_white_8_right_top = 0x7f0700b0;

    public static int dash_line_d8_4_4 = 0x7f0700c9;

    public static int et_stroke_real_name_f1 = 0x7f0700d5;

    public static int et_stroke_style = 0x7f0700d6;

    public static int image_loader_loading = 0x7f0700e3;

    public static int label_bg_bs_ask = 0x7f0700e4;

    public static int loading_anim = 0x7f0700e5;

    public static int product_detection_right_bg = 0x7f070131;

    public static int selector_all_tag_btn = 0x7f070172;

    public static int selector_btn_bg = 0x7f070173;

    public static int selector_btn_bg_4 = 0x7f070174;

    public static int selector_btn_bg_round = 0x7f070175;

    public static int selector_btn_follow = 0x7f070176;

    public static int selector_btn_red_bg = 0x7f070177;

    public static int selector_btn_reject = 0x7f070178;

    public static int selector_btn_white_bg = 0x7f070179;

    public static int selector_emoji = 0x7f07017a;

    public static int selector_label_bg = 0x7f07017b;

    public static int selector_label_check = 0x7f07017c;

    public static int selector_msg_tab = 0x7f07017d;

    public static int selector_radio_left = 0x7f07017f;

    public static int selector_radio_right = 0x7f070180;

    public static int selector_search_tab = 0x7f070181;

    public static int selector_secondary_button = 0x7f070182;

    public static int selector_switch = 0x7f070183;

    public static int sort_text_view_hint_bg = 0x7f070187;

    public static int tab_indicator = 0x7f070188;

    public static int tab_indicator_24 = 0x7f070189;

    public static int video_player_seek = 0x7f0701b6;

    public static int vip_btn = 0x7f0701c1;
  }

  public static final class id {
    private id() {}

    public static int actBg = 0x7f080038;

    public static int alertView = 0x7f080056;

    public static int allTag = 0x7f08005a;

    public static int auditView = 0x7f080066;

    public static int avatarContainer = 0x7f08006c;

    public static int back = 0x7f08006d;

    public static int back_tiny = 0x7f08006e;

    public static int banner = 0x7f08006f;

    public static int barItemChat = 0x7f080072;

    public static int bottomBar = 0x7f08007a;

    public static int bottomDivider = 0x7f08007b;

    public static int btn3Month = 0x7f080083;

    public static int btn6Month = 0x7f080084;

    public static int btnAISetting = 0x7f080085;

    public static int btnAbout = 0x7f080086;

    public static int btnAccount = 0x7f080087;

    public static int btnAdd = 0x7f080088;

    public static int btnAdvice = 0x7f080089;

    public static int btnAgree = 0x7f08008a;

    public static int btnAuth = 0x7f08008b;

    public static int btnBack = 0x7f08008c;

    public static int btnBankNo = 0x7f08008d;

    public static int btnBlack = 0x7f08008e;

    public static int btnCache = 0x7f08008f;

    public static int btnCalculate = 0x7f080090;

    public static int btnCalculator = 0x7f080091;

    public static int btnCall = 0x7f080092;

    public static int btnCamera = 0x7f080093;

    public static int btnCancel = 0x7f080094;

    public static int btnCash = 0x7f080095;

    public static int btnClear = 0x7f080097;

    public static int btnClearHistory = 0x7f080098;

    public static int btnClose = 0x7f080099;

    public static int btnComment = 0x7f08009a;

    public static int btnCompany = 0x7f08009b;

    public static int btnComplain = 0x7f08009c;

    public static int btnConfirm = 0x7f08009d;

    public static int btnContact = 0x7f08009e;

    public static int btnContainer = 0x7f08009f;

    public static int btnCopy = 0x7f0800a0;

    public static int btnCreate = 0x7f0800a1;

    public static int btnCs = 0x7f0800a2;

    public static int btnCut = 0x7f0800a3;

    public static int btnDJ = 0x7f0800a4;

    public static int btnDelete = 0x7f0800a5;

    public static int btnDeleteVideo = 0x7f0800a6;

    public static int btnDestroy = 0x7f0800a7;

    public static int btnDetail = 0x7f0800a8;

    public static int btnDisagree = 0x7f0800a9;

    public static int btnDownload = 0x7f0800aa;

    public static int btnDraftAcceptor = 0x7f0800ab;

    public static int btnDraftAmt = 0x7f0800ac;

    public static int btnDraftDate = 0x7f0800ad;

    public static int btnDraftPrice = 0x7f0800ae;

    public static int btnDraftType = 0x7f0800af;

    public static int btnEdit = 0x7f0800b0;

    public static int btnEmoji = 0x7f0800b1;

    public static int btnEmojiDel = 0x7f0800b2;

    public static int btnExchange = 0x7f0800b3;

    public static int btnFans = 0x7f0800b4;

    public static int btnFollow = 0x7f0800b5;

    public static int btnForgot = 0x7f0800b6;

    public static int btnGallery = 0x7f0800b7;

    public static int btnGroupType = 0x7f0800b8;

    public static int btnHistory = 0x7f0800b9;

    public static int btnHot = 0x7f0800ba;

    public static int btnIcp = 0x7f0800bb;

    public static int btnImg = 0x7f0800bc;

    public static int btnInvite = 0x7f0800bd;

    public static int btnJoin = 0x7f0800be;

    public static int btnLayout = 0x7f0800bf;

    public static int btnLike = 0x7f0800c0;

    public static int btnLink = 0x7f0800c1;

    public static int btnLogin = 0x7f0800c2;

    public static int btnLogout = 0x7f0800c3;

    public static int btnMobile = 0x7f0800c4;

    public static int btnMute = 0x7f0800c5;

    public static int btnMyBenefit = 0x7f0800c6;

    public static int btnMyChannel = 0x7f0800c7;

    public static int btnMyCustomer = 0x7f0800c8;

    public static int btnMyFix = 0x7f0800c9;

    public static int btnMyHistory = 0x7f0800ca;

    public static int btnNeed = 0x7f0800cb;

    public static int btnNew = 0x7f0800cc;

    public static int btnNext = 0x7f0800cd;

    public static int btnNotNeed = 0x7f0800ce;

    public static int btnOperation = 0x7f0800d0;

    public static int btnPerson = 0x7f0800d1;

    public static int btnPersonalInfo = 0x7f0800d2;

    public static int btnPrice = 0x7f0800d3;

    public static int btnPrivacy = 0x7f0800d4;

    public static int btnPublish = 0x7f0800d5;

    public static int btnPwd = 0x7f0800d6;

    public static int btnQr = 0x7f0800d7;

    public static int btnRange = 0x7f0800d8;

    public static int btnRecall = 0x7f0800d9;

    public static int btnRefer = 0x7f0800da;

    public static int btnRegister = 0x7f0800db;

    public static int btnReject = 0x7f0800dc;

    public static int btnRemark = 0x7f0800dd;

    public static int btnReply = 0x7f0800de;

    public static int btnReportAll = 0x7f0800df;

    public static int btnRepost = 0x7f0800e0;

    public static int btnReset = 0x7f0800e1;

    public static int btnSave = 0x7f0800e2;

    public static int btnScan = 0x7f0800e3;

    public static int btnSearch = 0x7f0800e4;

    public static int btnSend = 0x7f0800e5;

    public static int btnSendCode = 0x7f0800e6;

    public static int btnService = 0x7f0800e7;

    public static int btnSetting = 0x7f0800e8;

    public static int btnSubmit = 0x7f0800e9;

    public static int btnTag = 0x7f0800ea;

    public static int btnThirdPart = 0x7f0800eb;

    public static int btnTimeline = 0x7f0800ec;

    public static int btnTop = 0x7f0800ed;

    public static int btnTotal = 0x7f0800ee;

    public static int btnType = 0x7f0800ef;

    public static int btnUpload = 0x7f0800f0;

    public static int btnVersion = 0x7f0800f1;

    public static int btnViewAll = 0x7f0800f2;

    public static int btnWx = 0x7f0800f3;

    public static int btnWxCircle = 0x7f0800f4;

    public static int btnWxPerson = 0x7f0800f5;

    public static int cardBottom = 0x7f0800fe;

    public static int cardContainer = 0x7f0800ff;

    public static int cardTop = 0x7f080100;

    public static int changePwdView = 0x7f08010b;

    public static int channelDivider = 0x7f08010c;

    public static int channelView = 0x7f08010d;

    public static int chatContainer = 0x7f08010e;

    public static int chatEditView = 0x7f08010f;

    public static int checkBox = 0x7f080110;

    public static int circleImgView = 0x7f080114;

    public static int color1 = 0x7f080127;

    public static int color10 = 0x7f080128;

    public static int color2 = 0x7f080129;

    public static int color3 = 0x7f08012a;

    public static int color4 = 0x7f08012b;

    public static int color5 = 0x7f08012c;

    public static int color6 = 0x7f08012d;

    public static int color7 = 0x7f08012e;

    public static int color8 = 0x7f08012f;

    public static int color9 = 0x7f080130;

    public static int confirmView = 0x7f080133;

    public static int containerLegalCode = 0x7f080137;

    public static int contentBg = 0x7f080139;

    public static int contentContainer = 0x7f08013a;

    public static int contentTitle = 0x7f08013c;

    public static int contentView = 0x7f08013d;

    public static int copyName = 0x7f080144;

    public static int copyNo = 0x7f080145;

    public static int current = 0x7f080149;

    public static int cv_root = 0x7f08014e;

    public static int d1 = 0x7f08014f;

    public static int d2 = 0x7f080150;

    public static int detectionReportRv = 0x7f080160;

    public static int detectionRv = 0x7f080161;

    public static int detectionView = 0x7f080162;

    public static int divider = 0x7f08016b;

    public static int divider1 = 0x7f08016c;

    public static int dividerCompany = 0x7f08016d;

    public static int dividerComplain = 0x7f08016e;

    public static int dividerMute = 0x7f08016f;

    public static int dividerPrice = 0x7f080170;

    public static int downloadView = 0x7f080171;

    public static int draftAmtView = 0x7f080172;

    public static int draftContainer = 0x7f080173;

    public static int draftDateView = 0x7f080174;

    public static int draftPriceView = 0x7f080175;

    public static int draftType1 = 0x7f080176;

    public static int draftType2 = 0x7f080177;

    public static int draftType3 = 0x7f080178;

    public static int draftType4 = 0x7f080179;

    public static int draftType5 = 0x7f08017a;

    public static int draftType6 = 0x7f08017b;

    public static int draftType7 = 0x7f08017c;

    public static int draftType8 = 0x7f08017d;

    public static int draftType9 = 0x7f08017e;

    public static int draftTypeView = 0x7f08017f;

    public static int draftView = 0x7f080180;

    public static int emojiList = 0x7f080194;

    public static int emojiPanel = 0x7f080195;

    public static int etAcceptor = 0x7f08019c;

    public static int etAcceptorAccount = 0x7f08019d;

    public static int etAvatarName = 0x7f08019e;

    public static int etCert = 0x7f08019f;

    public static int etChat = 0x7f0801a0;

    public static int etCode = 0x7f0801a1;

    public static int etCompanyCode = 0x7f0801a2;

    public static int etContent = 0x7f0801a3;

    public static int etCount = 0x7f0801a4;

    public static int etCut = 0x7f0801a5;

    public static int etDays = 0x7f0801a6;

    public static int etDraftAmt = 0x7f0801a7;

    public static int etDraftNo = 0x7f0801a8;

    public static int etDrawerBank = 0x7f0801a9;

    public static int etExpireDate = 0x7f0801aa;

    public static int etGroupName = 0x7f0801ab;

    public static int etInterestDate = 0x7f0801ac;

    public static int etInviteCode = 0x7f0801ad;

    public static int etLegalCert = 0x7f0801ae;

    public static int etLegalCode = 0x7f0801af;

    public static int etLegalMobile = 0x7f0801b0;

    public static int etLegalName = 0x7f0801b1;

    public static int etMaxAmt = 0x7f0801b2;

    public static int etMaxDate = 0x7f0801b3;

    public static int etMaxPrice = 0x7f0801b4;

    public static int etMinAmt = 0x7f0801b5;

    public static int etMinDate = 0x7f0801b6;

    public static int etMinPrice = 0x7f0801b7;

    public static int etMobile = 0x7f0801b8;

    public static int etName = 0x7f0801b9;

    public static int etPwd = 0x7f0801ba;

    public static int etRange = 0x7f0801bb;

    public static int etRePwd = 0x7f0801bc;

    public static int etReason = 0x7f0801bd;

    public static int etRemark = 0x7f0801be;

    public static int etSearch = 0x7f0801bf;

    public static int etYearRate = 0x7f0801c0;

    public static int fullscreen = 0x7f0801dc;

    public static int goodsCountView = 0x7f0801e2;

    public static int groupContainer = 0x7f0801e6;

    public static int groupTypeView = 0x7f0801e7;

    public static int guideline = 0x7f0801eb;

    public static int hdv = 0x7f0801ed;

    public static int imageView = 0x7f0801fc;

    public static int indicatorContainer = 0x7f080208;

    public static int infoContainer = 0x7f08020a;

    public static int initBanner = 0x7f08020b;

    public static int inputContainer = 0x7f08020c;

    public static int inviteContainer = 0x7f08020e;

    public static int item_ask_amt = 0x7f080212;

    public static int item_ask_cut = 0x7f080213;

    public static int item_ask_info = 0x7f080214;

    public static int item_ask_interest = 0x7f080215;

    public static int item_ask_name = 0x7f080216;

    public static int item_ask_rate = 0x7f080217;

    public static int ivActivity = 0x7f080219;

    public static int ivAlert = 0x7f08021a;

    public static int ivAvatar = 0x7f08021b;

    public static int ivBanner = 0x7f08021c;

    public static int ivBatch = 0x7f08021d;

    public static int ivClose = 0x7f08021e;

    public static int ivDetection = 0x7f08021f;

    public static int ivExpand = 0x7f080221;

    public static int ivFirstImage = 0x7f080222;

    public static int ivGroupAvatar = 0x7f080224;

    public static int ivImage = 0x7f080225;

    public static int ivImg = 0x7f080226;

    public static int ivLike = 0x7f080227;

    public static int ivLogo = 0x7f080228;

    public static int ivMomentImg = 0x7f080229;

    public static int ivMomentPlay = 0x7f08022a;

    public static int ivMute = 0x7f08022b;

    public static int ivQr = 0x7f08022e;

    public static int ivReferContainer = 0x7f08022f;

    public static int ivReferCover = 0x7f080230;

    public static int ivReferImg = 0x7f080231;

    public static int ivRemove = 0x7f080232;

    public static int ivSysNotice = 0x7f080233;

    public static int ivUpload = 0x7f080234;

    public static int ivVideo = 0x7f080235;

    public static int ivVipIcon = 0x7f080236;

    public static int iv_arrow = 0x7f080237;

    public static int layout_bottom = 0x7f080244;

    public static int layout_top = 0x7f080247;

    public static int lbAct = 0x7f080248;

    public static int loading = 0x7f080258;

    public static int lock_screen = 0x7f08025b;

    public static int mainFrame = 0x7f080260;

    public static int managerView = 0x7f080263;

    public static int memberRv = 0x7f080280;

    public static int memberView = 0x7f080281;

    public static int momentCard = 0x7f080288;

    public static int myBenefitIcon = 0x7f0802aa;

    public static int myBenefitTip = 0x7f0802ab;

    public static int myBenefitTitle = 0x7f0802ac;

    public static int myTag = 0x7f0802ad;

    public static int nameDivider = 0x7f0802af;

    public static int nameGuideline = 0x7f0802b0;

    public static int navigationView = 0x7f0802b1;

    public static int pdfView = 0x7f0802e8;

    public static int personContainer = 0x7f0802ec;

    public static int personLabel = 0x7f0802ed;

    public static int previewView = 0x7f0802f4;

    public static int priceContainer = 0x7f0802f7;

    public static int productRv = 0x7f0802f8;

    public static int progress = 0x7f0802f9;

    public static int progressView = 0x7f0802fa;

    public static int protocolContainer = 0x7f0802fd;

    public static int qrContainer = 0x7f08030e;

    public static int realNameImage = 0x7f080311;

    public static int reasonDivider = 0x7f080312;

    public static int recyclerView = 0x7f080315;

    public static int referContainer = 0x7f080317;

    public static int referLinearContainer = 0x7f080318;

    public static int refreshLayout = 0x7f080319;

    public static int report1 = 0x7f08031a;

    public static int report1Gift = 0x7f08031b;

    public static int report1Name = 0x7f08031c;

    public static int report1Price = 0x7f08031d;

    public static int report2 = 0x7f08031e;

    public static int report2Gift = 0x7f08031f;

    public static int report2Name = 0x7f080320;

    public static int report2Price = 0x7f080321;

    public static int report3 = 0x7f080322;

    public static int report3Gift = 0x7f080323;

    public static int report3Name = 0x7f080324;

    public static int report3Price = 0x7f080325;

    public static int reportMoreBg = 0x7f080326;

    public static int reportTitleIv = 0x7f080327;

    public static int reportView = 0x7f080328;

    public static int rowBlack = 0x7f080338;

    public static int rowMute = 0x7f080339;

    public static int rowTop = 0x7f08033a;

    public static int scrollView = 0x7f080346;

    public static int selectedRv = 0x7f080356;

    public static int sendFrame = 0x7f080358;

    public static int sideBarLayout = 0x7f08035f;

    public static int small_close = 0x7f080364;

    public static int sortView = 0x7f08036b;

    public static int start = 0x7f080379;

    public static int step1 = 0x7f080383;

    public static int step2 = 0x7f080384;

    public static int step3 = 0x7f080385;

    public static int step4 = 0x7f080386;

    public static int subCommentView = 0x7f080389;

    public static int surface_container = 0x7f08038e;

    public static int sysNoticeClickView = 0x7f08038f;

    public static int sysNoticeTv = 0x7f080390;

    public static int sysNoticeView = 0x7f080391;

    public static int tabBank = 0x7f080392;

    public static int tabBs = 0x7f080393;

    public static int tabLayout = 0x7f080394;

    public static int thumb = 0x7f0803b9;

    public static int timeDivider = 0x7f0803bb;

    public static int tipBlack = 0x7f0803bd;

    public static int tipContainer = 0x7f0803be;

    public static int tipView = 0x7f0803bf;

    public static int title = 0x7f0803c0;

    public static int title1 = 0x7f0803c1;

    public static int title2 = 0x7f0803c2;

    public static int title3 = 0x7f0803c3;

    public static int title4 = 0x7f0803c4;

    public static int titleAcceptor = 0x7f0803c5;

    public static int titleAcceptorAccount = 0x7f0803c6;

    public static int titleAct = 0x7f0803c7;

    public static int titleAmount = 0x7f0803c8;

    public static int titleAmt = 0x7f0803c9;

    public static int titleAvatarColor = 0x7f0803ca;

    public static int titleAvatarName = 0x7f0803cb;

    public static int titleBar = 0x7f0803cc;

    public static int titleBg = 0x7f0803cd;

    public static int titleCert = 0x7f0803ce;

    public static int titleContent = 0x7f0803cf;

    public static int titleCut = 0x7f0803d0;

    public static int titleDate = 0x7f0803d1;

    public static int titleDetection = 0x7f0803d2;

    public static int titleDetectionRight = 0x7f0803d3;

    public static int titleDraftAmt = 0x7f0803d5;

    public static int titleDraftExpireDate = 0x7f0803d6;

    public static int titleDraftNo = 0x7f0803d7;

    public static int titleDraftRange = 0x7f0803d8;

    public static int titleDrawerBank = 0x7f0803d9;

    public static int titleFans = 0x7f0803da;

    public static int titleFollow = 0x7f0803db;

    public static int titleLegalCode = 0x7f0803dc;

    public static int titleLike = 0x7f0803dd;

    public static int titleName = 0x7f0803de;

    public static int titleNo = 0x7f0803df;

    public static int titleOrderManage = 0x7f0803e0;

    public static int titlePrice = 0x7f0803e1;

    public static int titleProduct = 0x7f0803e2;

    public static int titlePublish = 0x7f0803e3;

    public static int titleRange = 0x7f0803e4;

    public static int titleRate = 0x7f0803e5;

    public static int titleReason = 0x7f0803e6;

    public static int titleResult = 0x7f0803e7;

    public static int titleSearchView = 0x7f0803e8;

    public static int titleTool = 0x7f0803e9;

    public static int titleVrr = 0x7f0803ea;

    public static int topDivider = 0x7f0803f4;

    public static int total = 0x7f0803f8;

    public static int tv1 = 0x7f080402;

    public static int tv3 = 0x7f080403;

    public static int tvAcceptor = 0x7f080404;

    public static int tvAct = 0x7f080405;

    public static int tvActivity = 0x7f080406;

    public static int tvAmt = 0x7f080407;

    public static int tvAuthor = 0x7f080408;

    public static int tvBestPrice = 0x7f080409;

    public static int tvBottomTip = 0x7f08040a;

    public static int tvCacheSize = 0x7f08040b;

    public static int tvCode = 0x7f08040e;

    public static int tvCompany = 0x7f08040f;

    public static int tvCompanyStatus = 0x7f080410;

    public static int tvContainer = 0x7f080411;

    public static int tvContent = 0x7f080412;

    public static int tvCount = 0x7f080413;

    public static int tvCsMobile = 0x7f080414;

    public static int tvCustomerService = 0x7f080415;

    public static int tvCut = 0x7f080416;

    public static int tvDate = 0x7f080417;

    public static int tvDay = 0x7f080418;

    public static int tvDays = 0x7f080419;

    public static int tvDraftAcceptor = 0x7f08041a;

    public static int tvDraftAmt = 0x7f08041b;

    public static int tvDraftExpireDate = 0x7f08041c;

    public static int tvDraftRange = 0x7f08041d;

    public static int tvDraftType = 0x7f08041e;

    public static int tvEmoji = 0x7f08041f;

    public static int tvError = 0x7f080420;

    public static int tvExpand = 0x7f080421;

    public static int tvExpireDate = 0x7f080422;

    public static int tvFans = 0x7f080423;

    public static int tvFansCount = 0x7f080424;

    public static int tvFollow = 0x7f080425;

    public static int tvGoodsName = 0x7f080426;

    public static int tvGoodsPrice = 0x7f080427;

    public static int tvGroupName = 0x7f080428;

    public static int tvGroupProfile = 0x7f080429;

    public static int tvHint = 0x7f08042a;

    public static int tvId = 0x7f08042b;

    public static int tvIdentity = 0x7f08042c;

    public static int tvImg = 0x7f08042d;

    public static int tvInterestDate = 0x7f08042e;

    public static int tvInviteTitle = 0x7f08042f;

    public static int tvLabel = 0x7f080430;

    public static int tvLatestVersion = 0x7f080431;

    public static int tvLike = 0x7f080432;

    public static int tvMobile = 0x7f080433;

    public static int tvMomentContent = 0x7f080434;

    public static int tvMoments = 0x7f080435;

    public static int tvMomentsCount = 0x7f080436;

    public static int tvMonth = 0x7f080437;

    public static int tvMyCustomer = 0x7f080438;

    public static int tvName = 0x7f080439;

    public static int tvNameTitle = 0x7f08043a;

    public static int tvNeed = 0x7f08043b;

    public static int tvNetError = 0x7f08043c;

    public static int tvNo = 0x7f08043d;

    public static int tvNotNeed = 0x7f08043e;

    public static int tvNotificationContent = 0x7f08043f;

    public static int tvNum = 0x7f080440;

    public static int tvOperation = 0x7f080441;

    public static int tvOperationLeft = 0x7f080442;

    public static int tvOrderNo = 0x7f080443;

    public static int tvOriginName = 0x7f080444;

    public static int tvPrice = 0x7f080445;

    public static int tvProfile = 0x7f080446;

    public static int tvProtocol = 0x7f080447;

    public static int tvProtocolTitle = 0x7f080448;

    public static int tvPublish = 0x7f080449;

    public static int tvPublishing = 0x7f08044a;

    public static int tvPwd = 0x7f08044b;

    public static int tvRange = 0x7f08044c;

    public static int tvReason = 0x7f08044d;

    public static int tvReasonTitle = 0x7f08044e;

    public static int tvReferContent = 0x7f08044f;

    public static int tvRemark = 0x7f080450;

    public static int tvReply = 0x7f080451;

    public static int tvResult = 0x7f080452;

    public static int tvResult1 = 0x7f080453;

    public static int tvResult2 = 0x7f080454;

    public static int tvResult3 = 0x7f080455;

    public static int tvResult4 = 0x7f080456;

    public static int tvRisk = 0x7f080457;

    public static int tvSearch = 0x7f080458;

    public static int tvSection = 0x7f080459;

    public static int tvStatus = 0x7f08045a;

    public static int tvSystemNotice = 0x7f08045b;

    public static int tvText = 0x7f08045c;

    public static int tvTime = 0x7f08045d;

    public static int tvTip = 0x7f08045e;

    public static int tvTips = 0x7f08045f;

    public static int tvTitle = 0x7f080460;

    public static int tvTopTip = 0x7f080461;

    public static int tvTotal = 0x7f080462;

    public static int tvType = 0x7f080463;

    public static int tvUser = 0x7f080464;

    public static int tvUserNo = 0x7f080465;

    public static int tvVersion = 0x7f080466;

    public static int tvVideoDuration = 0x7f080467;

    public static int tvVipDate = 0x7f080468;

    public static int tvVipName = 0x7f080469;

    public static int tvWelcome = 0x7f08046a;

    public static int tvYear = 0x7f08046b;

    public static int tvYearRate = 0x7f08046c;

    public static int typeContainer = 0x7f08047e;

    public static int uploadDraftView = 0x7f080487;

    public static int vd = 0x7f080489;

    public static int verifyView = 0x7f08048a;

    public static int videoContainer = 0x7f08048d;

    public static int videoPlayView = 0x7f08048e;

    public static int videoPlayer = 0x7f08048f;

    public static int videoUploadView = 0x7f080490;

    public static int viewCode = 0x7f080493;

    public static int viewPager = 0x7f080494;

    public static int viewfinderView = 0x7f08049d;

    public static int vipCardView = 0x7f08049e;

    public static int vipOptBtn = 0x7f08049f;

    public static int vrr = 0x7f0804a3;

    public static int webView = 0x7f0804a4;

    public static int wheelNoticeView = 0x7f0804a7;

    public static int zxContainer = 0x7f0804b6;
  }

  public static final class layout {
    private layout() {}

    public static int activity_about = 0x7f0b001c;

    public static int activity_account_setting = 0x7f0b001d;

    public static int activity_advice = 0x7f0b001e;

    public static int activity_ask = 0x7f0b001f;

    public static int activity_ask_result = 0x7f0b0020;

    public static int activity_black_list = 0x7f0b0021;

    public static int activity_calculator = 0x7f0b0022;

    public static int activity_chat_detail = 0x7f0b0023;

    public static int activity_complain = 0x7f0b0024;

    public static int activity_complain_reason = 0x7f0b0025;

    public static int activity_create_group = 0x7f0b0026;

    public static int activity_destroy_account = 0x7f0b0027;

    public static int activity_follower = 0x7f0b0028;

    public static int activity_generate_qr = 0x7f0b0029;

    public static int activity_group_member = 0x7f0b002a;

    public static int activity_group_notice = 0x7f0b002b;

    public static int activity_group_notice_edit = 0x7f0b002c;

    public static int activity_list = 0x7f0b002d;

    public static int activity_login = 0x7f0b002e;

    public static int activity_main = 0x7f0b002f;

    public static int activity_moments_detail = 0x7f0b0030;

    public static int activity_news_detail = 0x7f0b0031;

    public static int activity_operation = 0x7f0b0032;

    public static int activity_pdf = 0x7f0b0033;

    public static int activity_person = 0x7f0b0034;

    public static int activity_profile = 0x7f0b0035;

    public static int activity_publish_moments = 0x7f0b0036;

    public static int activity_query_bank_no = 0x7f0b0037;

    public static int activity_real_name_company = 0x7f0b0038;

    public static int activity_real_name_company_type = 0x7f0b0039;

    public static int activity_real_name_person = 0x7f0b003a;

    public static int activity_real_name_result = 0x7f0b003b;

    public static int activity_real_name_type = 0x7f0b003c;

    public static int activity_register = 0x7f0b003d;

    public static int activity_remark = 0x7f0b003e;

    public static int activity_reply_list = 0x7f0b003f;

    public static int activity_scan_qr = 0x7f0b0040;

    public static int activity_search = 0x7f0b0041;

    public static int activity_setting = 0x7f0b0042;

    public static int activity_setting_ai = 0x7f0b0043;

    public static int activity_setting_privacy = 0x7f0b0044;

    public static int activity_setting_tag = 0x7f0b0045;

    public static int activity_splash = 0x7f0b0046;

    public static int activity_visible_range = 0x7f0b0047;

    public static int activity_webview = 0x7f0b0048;

    public static int dialog_group_auth_status = 0x7f0b0064;

    public static int dialog_join_group = 0x7f0b0065;

    public static int dialog_my_sheet = 0x7f0b0066;

    public static int dialog_open_alert = 0x7f0b0067;

    public static int dialog_preview_media = 0x7f0b0068;

    public static int dialog_protocol = 0x7f0b0069;

    public static int dialog_publish_protocol = 0x7f0b006a;

    public static int dialog_save_img = 0x7f0b006b;

    public static int dialog_search_draft = 0x7f0b006c;

    public static int dialog_select_img = 0x7f0b006d;

    public static int dialog_share = 0x7f0b006e;

    public static int dialog_single_goods = 0x7f0b006f;

    public static int dialog_sys_notice = 0x7f0b0070;

    public static int dialog_update = 0x7f0b0071;

    public static int dialog_visible_range = 0x7f0b0072;

    public static int fragment_ask = 0x7f0b0073;

    public static int fragment_circle = 0x7f0b0074;

    public static int fragment_contact = 0x7f0b0075;

    public static int fragment_contact_list = 0x7f0b0076;

    public static int fragment_home = 0x7f0b0077;

    public static int fragment_list = 0x7f0b0078;

    public static int fragment_message = 0x7f0b0079;

    public static int fragment_mine = 0x7f0b007a;

    public static int fragment_preview_media = 0x7f0b007b;

    public static int fragment_product = 0x7f0b007c;

    public static int item_acceptor = 0x7f0b007e;

    public static int item_all_tag = 0x7f0b007f;

    public static int item_apply = 0x7f0b0080;

    public static int item_ask = 0x7f0b0081;

    public static int item_bank_no = 0x7f0b0082;

    public static int item_banner_draft = 0x7f0b0083;

    public static int item_black = 0x7f0b0084;

    public static int item_bs_ask = 0x7f0b0086;

    public static int item_chat_draft_self = 0x7f0b0087;

    public static int item_chat_draft_target = 0x7f0b0088;

    public static int item_chat_img_self = 0x7f0b0089;

    public static int item_chat_img_target = 0x7f0b008a;

    public static int item_chat_invite_group = 0x7f0b008b;

    public static int item_chat_moment_self = 0x7f0b008c;

    public static int item_chat_moment_target = 0x7f0b008d;

    public static int item_chat_notification = 0x7f0b008e;

    public static int item_chat_operation = 0x7f0b008f;

    public static int item_chat_text_self = 0x7f0b0090;

    public static int item_chat_text_target = 0x7f0b0091;

    public static int item_chat_zx_self = 0x7f0b0092;

    public static int item_chat_zx_target = 0x7f0b0093;

    public static int item_comment = 0x7f0b0094;

    public static int item_complain_reason = 0x7f0b0095;

    public static int item_complain_result = 0x7f0b0096;

    public static int item_contact_group = 0x7f0b0097;

    public static int item_contact_person = 0x7f0b0098;

    public static int item_detection = 0x7f0b0099;

    public static int item_detection_report = 0x7f0b009a;

    public static int item_draft = 0x7f0b009b;

    public static int item_emoji = 0x7f0b009c;

    public static int item_follow = 0x7f0b009d;

    public static int item_follower = 0x7f0b009e;

    public static int item_group_detail_member = 0x7f0b009f;

    public static int item_group_member = 0x7f0b00a0;

    public static int item_home_banner = 0x7f0b00a1;

    public static int item_invoice_result = 0x7f0b00a2;

    public static int item_like = 0x7f0b00a3;

    public static int item_moments = 0x7f0b00a4;

    public static int item_msg_list = 0x7f0b00a5;

    public static int item_my_tag = 0x7f0b00a6;

    public static int item_news = 0x7f0b00a7;

    public static int item_person_select = 0x7f0b00a8;

    public static int item_product = 0x7f0b00a9;

    public static int item_publish_com = 0x7f0b00aa;

    public static int item_publish_com_footer = 0x7f0b00ab;

    public static int item_reply = 0x7f0b00ac;

    public static int item_repost = 0x7f0b00ad;

    public static int item_repost_avatar = 0x7f0b00ae;

    public static int item_search_person = 0x7f0b00af;

    public static int item_search_results = 0x7f0b00b0;

    public static int item_sys_notice = 0x7f0b00b1;

    public static int item_time_line = 0x7f0b00b2;

    public static int item_wheel = 0x7f0b00b3;

    public static int pop_list = 0x7f0b00f9;

    public static int pop_moments = 0x7f0b00fa;

    public static int select_text_operate_windows = 0x7f0b0114;

    public static int sheet_customer_service = 0x7f0b0115;

    public static int view_ask_result_header = 0x7f0b0128;

    public static int view_change_pwd = 0x7f0b0129;

    public static int view_chat_edit = 0x7f0b012a;

    public static int view_chat_refer = 0x7f0b012b;

    public static int view_chat_share_card = 0x7f0b012c;

    public static int view_da_audit = 0x7f0b012d;

    public static int view_da_confirm = 0x7f0b012e;

    public static int view_da_tip = 0x7f0b012f;

    public static int view_draft_selector = 0x7f0b0130;

    public static int view_goods_count = 0x7f0b0131;

    public static int view_item_draft = 0x7f0b0132;

    public static int view_login_logo = 0x7f0b0133;

    public static int view_momments_detail = 0x7f0b0134;

    public static int view_my_video_player = 0x7f0b0135;

    public static int view_person_header = 0x7f0b0136;

    public static int view_rec_group = 0x7f0b0137;

    public static int view_refer = 0x7f0b0138;

    public static int view_refresh_recycler = 0x7f0b0139;

    public static int view_search_title = 0x7f0b013a;

    public static int view_select_text_operate = 0x7f0b013b;

    public static int view_sidebar_layout = 0x7f0b013c;

    public static int view_toast = 0x7f0b013d;

    public static int view_upload_draft = 0x7f0b013e;

    public static int view_vip_card = 0x7f0b013f;

    public static int view_zx_draft = 0x7f0b0140;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int alert_blue = 0x7f0e0000;

    public static int arrow_detection = 0x7f0e0001;

    public static int arrow_down_gray = 0x7f0e0002;

    public static int arrow_report_gold = 0x7f0e0003;

    public static int arrow_right_blue = 0x7f0e0004;

    public static int balance_less = 0x7f0e0005;

    public static int bg_report1 = 0x7f0e0006;

    public static int bg_report2 = 0x7f0e0007;

    public static int bg_report3 = 0x7f0e0008;

    public static int bg_report_right_text = 0x7f0e0009;

    public static int default_avatar = 0x7f0e0010;

    public static int default_image = 0x7f0e0011;

    public static int dt_qshj = 0x7f0e0012;

    public static int dt_qygsfx = 0x7f0e0013;

    public static int dt_sstjxx = 0x7f0e0014;

    public static int dt_zhfxsj = 0x7f0e0015;

    public static int dt_ztb = 0x7f0e0016;

    public static int dt_ztxypj = 0x7f0e0017;

    public static int empty_delete = 0x7f0e0018;

    public static int empty_no_auth = 0x7f0e0019;

    public static int empty_risk = 0x7f0e001a;

    public static int face_failed = 0x7f0e001b;

    public static int face_on_verify = 0x7f0e001c;

    public static int face_success = 0x7f0e001d;

    public static int group_notice = 0x7f0e001e;

    public static int ic_account_baned = 0x7f0e001f;

    public static int ic_add_gray = 0x7f0e0020;

    public static int ic_add_white = 0x7f0e0021;

    public static int ic_advice_alert = 0x7f0e0022;

    public static int ic_agree = 0x7f0e0023;

    public static int ic_alert_gray = 0x7f0e0024;

    public static int ic_arrow_blue_down = 0x7f0e0025;

    public static int ic_arrow_gray_et = 0x7f0e0026;

    public static int ic_avatar_camera = 0x7f0e0027;

    public static int ic_chat_emoji = 0x7f0e0028;

    public static int ic_chat_failed = 0x7f0e0029;

    public static int ic_chat_img = 0x7f0e002a;

    public static int ic_chat_refresh = 0x7f0e002b;

    public static int ic_check_e = 0x7f0e002c;

    public static int ic_check_s = 0x7f0e002d;

    public static int ic_check_u = 0x7f0e002e;

    public static int ic_comment_u = 0x7f0e002f;

    public static int ic_copy_arrow = 0x7f0e0030;

    public static int ic_da_alert = 0x7f0e0031;

    public static int ic_da_arrow = 0x7f0e0032;

    public static int ic_da_audit = 0x7f0e0033;

    public static int ic_da_step_1 = 0x7f0e0034;

    public static int ic_da_step_2 = 0x7f0e0035;

    public static int ic_da_step_3 = 0x7f0e0036;

    public static int ic_delete_gray = 0x7f0e0037;

    public static int ic_detection_left_bg = 0x7f0e0038;

    public static int ic_detection_right_arrow = 0x7f0e0039;

    public static int ic_detection_right_bg = 0x7f0e003a;

    public static int ic_detection_top_bg = 0x7f0e003b;

    public static int ic_detection_top_left_bg = 0x7f0e003c;

    public static int ic_detection_top_right_bg = 0x7f0e003d;

    public static int ic_draft_type_check_s = 0x7f0e003e;

    public static int ic_draft_type_check_u = 0x7f0e003f;

    public static int ic_emoji_delete = 0x7f0e0040;

    public static int ic_et_clear = 0x7f0e0041;

    public static int ic_group_member_add = 0x7f0e0042;

    public static int ic_launcher = 0x7f0e0043;

    public static int ic_launcher_no_corner = 0x7f0e0044;

    public static int ic_like_s = 0x7f0e0045;

    public static int ic_like_u = 0x7f0e0046;

    public static int ic_login_back = 0x7f0e0047;

    public static int ic_login_logo = 0x7f0e0048;

    public static int ic_logo_bg = 0x7f0e0049;

    public static int ic_media_close = 0x7f0e004a;

    public static int ic_menu_history = 0x7f0e004b;

    public static int ic_mute_s = 0x7f0e004c;

    public static int ic_mute_u = 0x7f0e004d;

    public static int ic_net_error = 0x7f0e004e;

    public static int ic_play_img = 0x7f0e004f;

    public static int ic_play_small = 0x7f0e0050;

    public static int ic_product_bank_no = 0x7f0e0051;

    public static int ic_product_calculator = 0x7f0e0052;

    public static int ic_publish = 0x7f0e0053;

    public static int ic_publish_delete = 0x7f0e0054;

    public static int ic_pwd_close = 0x7f0e0055;

    public static int ic_pwd_open = 0x7f0e0056;

    public static int ic_radio_s = 0x7f0e0057;

    public static int ic_real_name = 0x7f0e0058;

    public static int ic_refer_close = 0x7f0e0059;

    public static int ic_reject = 0x7f0e005a;

    public static int ic_remove_member = 0x7f0e005b;

    public static int ic_reply = 0x7f0e005c;

    public static int ic_repost = 0x7f0e005d;

    public static int ic_repost_timeline = 0x7f0e005e;

    public static int ic_right_menu = 0x7f0e005f;

    public static int ic_scan_qr = 0x7f0e0060;

    public static int ic_select_copy = 0x7f0e0061;

    public static int ic_select_delete = 0x7f0e0062;

    public static int ic_select_recall = 0x7f0e0063;

    public static int ic_select_refer = 0x7f0e0064;

    public static int ic_select_repost = 0x7f0e0065;

    public static int ic_setting_about = 0x7f0e0066;

    public static int ic_setting_account = 0x7f0e0067;

    public static int ic_setting_advice = 0x7f0e0068;

    public static int ic_setting_ai = 0x7f0e0069;

    public static int ic_setting_arrow = 0x7f0e006a;

    public static int ic_setting_black = 0x7f0e006b;

    public static int ic_setting_cache = 0x7f0e006c;

    public static int ic_setting_cs = 0x7f0e006d;

    public static int ic_setting_personal = 0x7f0e006e;

    public static int ic_setting_privacy = 0x7f0e006f;

    public static int ic_setting_share = 0x7f0e0070;

    public static int ic_setting_tag = 0x7f0e0071;

    public static int ic_sheet_check = 0x7f0e0072;

    public static int ic_switch_off = 0x7f0e0073;

    public static int ic_switch_on = 0x7f0e0074;

    public static int ic_time_line_comment_u = 0x7f0e0075;

    public static int ic_time_line_like_u = 0x7f0e0076;

    public static int ic_title_download = 0x7f0e0077;

    public static int ic_tool_text = 0x7f0e0078;

    public static int ic_update_logo = 0x7f0e0079;

    public static int ic_upload = 0x7f0e007a;

    public static int ic_uploading = 0x7f0e007b;

    public static int ic_video_play = 0x7f0e007c;

    public static int ic_vip_baiyin = 0x7f0e007d;

    public static int ic_vip_bojin = 0x7f0e007e;

    public static int ic_vip_none = 0x7f0e007f;

    public static int ic_vip_zhizun = 0x7f0e0080;

    public static int ic_vip_zuanshi = 0x7f0e0081;

    public static int ic_visible_range = 0x7f0e0082;

    public static int ic_warning_alert = 0x7f0e0083;

    public static int icon_ask_activity = 0x7f0e0084;

    public static int like_list_s = 0x7f0e0085;

    public static int mine_btn_contact = 0x7f0e0086;

    public static int mine_edit = 0x7f0e0087;

    public static int mine_my_benefit = 0x7f0e0088;

    public static int mine_my_channel = 0x7f0e0089;

    public static int mine_my_customer = 0x7f0e008a;

    public static int mine_my_fix = 0x7f0e008b;

    public static int mine_my_history = 0x7f0e008c;

    public static int mine_my_report = 0x7f0e008d;

    public static int mine_order_arrow = 0x7f0e008e;

    public static int mine_qr = 0x7f0e008f;

    public static int mine_setting = 0x7f0e0090;

    public static int mine_top_bg = 0x7f0e0091;

    public static int news_wx = 0x7f0e0092;

    public static int news_wx_timeline = 0x7f0e0093;

    public static int no_price = 0x7f0e0094;

    public static int person_arrow = 0x7f0e0095;

    public static int person_black = 0x7f0e0096;

    public static int person_top_bg = 0x7f0e0097;

    public static int person_top_card = 0x7f0e0098;

    public static int product_ai = 0x7f0e0099;

    public static int product_bill = 0x7f0e009a;

    public static int product_draft = 0x7f0e009b;

    public static int product_enhans = 0x7f0e009c;

    public static int product_financing = 0x7f0e009d;

    public static int product_hr = 0x7f0e009e;

    public static int product_law = 0x7f0e009f;

    public static int product_tech = 0x7f0e00a0;

    public static int qr_select_photo = 0x7f0e00a1;

    public static int real_name_company = 0x7f0e00a2;

    public static int real_name_company_legal = 0x7f0e00a3;

    public static int real_name_company_other = 0x7f0e00a4;

    public static int real_name_company_type = 0x7f0e00a5;

    public static int real_name_method = 0x7f0e00a6;

    public static int real_name_person = 0x7f0e00a7;

    public static int refresh_gray = 0x7f0e00a8;

    public static int report_fire = 0x7f0e00a9;

    public static int report_hall = 0x7f0e00aa;

    public static int service_hall = 0x7f0e00ab;

    public static int share_chat = 0x7f0e00ac;

    public static int share_link = 0x7f0e00ad;

    public static int share_wx_circle = 0x7f0e00ae;

    public static int share_wx_person = 0x7f0e00af;

    public static int splash_api_logo = 0x7f0e00b0;

    public static int splash_img_bottom = 0x7f0e00b1;

    public static int splash_img_top = 0x7f0e00b2;

    public static int sys_notice_icon = 0x7f0e00b3;

    public static int tab_main_chat_s = 0x7f0e00b4;

    public static int tab_main_chat_u = 0x7f0e00b5;

    public static int tab_main_circle_s = 0x7f0e00b6;

    public static int tab_main_circle_u = 0x7f0e00b7;

    public static int tab_main_mine_s = 0x7f0e00b8;

    public static int tab_main_mine_u = 0x7f0e00b9;

    public static int tab_main_tool_s = 0x7f0e00ba;

    public static int tab_main_tool_u = 0x7f0e00bb;

    public static int title_back_white = 0x7f0e00bc;

    public static int title_update_bg = 0x7f0e00bd;

    public static int vip_bg_baiyin = 0x7f0e00be;

    public static int vip_bg_bojin = 0x7f0e00bf;

    public static int vip_bg_none = 0x7f0e00c0;

    public static int vip_bg_zhizun = 0x7f0e00c1;

    public static int vip_bg_zuanshi = 0x7f0e00c2;

    public static int vip_btn_arrow = 0x7f0e00c3;

    public static int vip_qi_baiyin = 0x7f0e00c4;

    public static int vip_qi_bojin = 0x7f0e00c5;

    public static int vip_qi_none = 0x7f0e00c6;

    public static int vip_qi_zhizun = 0x7f0e00c7;

    public static int vip_qi_zuanshi = 0x7f0e00c8;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f110037;

    public static int real_name_tip = 0x7f110114;

    public static int title_fans = 0x7f11011f;

    public static int title_follow = 0x7f110120;

    public static int title_like = 0x7f110121;

    public static int title_moments = 0x7f110122;

    public static int unit_wan = 0x7f11012d;

    public static int user_type_company = 0x7f11012e;

    public static int user_type_person = 0x7f11012f;
  }

  public static final class style {
    private style() {}

    public static int BottomSheetDialogStyle = 0x7f120120;

    public static int CustomDialogTheme = 0x7f120125;

    public static int Dialog_FullScreen = 0x7f120126;

    public static int SysNoticeDialogTheme = 0x7f12019f;

    public static int Theme_BaseTheme = 0x7f120233;

    public static int ask_second_text = 0x7f12046f;

    public static int button_check_style = 0x7f120470;

    public static int chat_avatar = 0x7f120471;

    public static int chat_container = 0x7f120472;

    public static int chat_container_robot = 0x7f120473;

    public static int chat_container_user = 0x7f120474;

    public static int chat_text_view = 0x7f120475;

    public static int contactTabTextStyle = 0x7f12047f;

    public static int daft_type_check = 0x7f120481;

    public static int et_real_name = 0x7f120482;

    public static int item_button = 0x7f120483;

    public static int label_text_style = 0x7f120484;

    public static int login_et = 0x7f120487;

    public static int normal_count_et = 0x7f120488;

    public static int normal_et_style = 0x7f120489;

    public static int normal_tab_layout = 0x7f12048a;

    public static int notice_row_style = 0x7f12048b;

    public static int operation_et_style = 0x7f12048c;

    public static int pop_item_row = 0x7f12048f;

    public static int primary_button = 0x7f120490;

    public static int primary_button_round = 0x7f120491;

    public static int report_gift_label = 0x7f120492;

    public static int secondary_button = 0x7f120493;

    public static int secondary_button_round = 0x7f120494;

    public static int setting_row_style = 0x7f120495;

    public static int shadow_style = 0x7f120496;

    public static int sheet_container = 0x7f120497;

    public static int sheet_divider = 0x7f120498;

    public static int sheet_item = 0x7f120499;

    public static int splashTheme = 0x7f12049a;

    public static int switch_button = 0x7f12049b;

    public static int tabLayoutTextStyle = 0x7f12049c;

    public static int tab_main = 0x7f12049d;

    public static int text_button = 0x7f12049e;

    public static int text_select_helper_tv = 0x7f12049f;

    public static int titleSearch = 0x7f1204a0;

    public static int title_bar = 0x7f1204a1;

    public static int tv_et_top = 0x7f1204a2;

    public static int tv_real_name_icon = 0x7f1204a3;

    public static int tv_real_name_title = 0x7f1204a4;

    public static int tv_video_duration = 0x7f1204a5;

    public static int updateDialog = 0x7f1204ac;

    public static int warning_red_tv = 0x7f1204b0;

    public static int white_button = 0x7f1204b1;

    public static int wrap_content = 0x7f1204b2;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] ColorSelectView = { 0x7f030182 };

    public static int ColorSelectView_csv_color = 0;

    public static int[] CornerImageView = { 0x7f0300f3 };

    public static int CornerImageView_civ_corner_radius = 0;

    public static int[] CountEditText = { 0x7f0300c4, 0x7f0300c5, 0x7f0300c6, 0x7f0300c7 };

    public static int CountEditText_cet_background = 0;

    public static int CountEditText_cet_count_text_color = 1;

    public static int CountEditText_cet_count_text_size = 2;

    public static int CountEditText_cet_maxLength = 3;

    public static int[] ExpandTextView = { 0x7f0301e2, 0x7f0301e3, 0x7f0301e4, 0x7f0301e5 };

    public static int ExpandTextView_etv_expandText = 0;

    public static int ExpandTextView_etv_lines = 1;

    public static int ExpandTextView_etv_textColor = 2;

    public static int ExpandTextView_etv_textSize = 3;

    public static int[] MaxHeightScrollView = { 0x7f03038a };

    public static int MaxHeightScrollView_mhsv_max_height = 0;

    public static int[] MyCheckBox = { 0x7f030384 };

    public static int MyCheckBox_mcb_auto_click = 0;

    public static int[] SideBarView = {
      0x7f030297, 0x7f030438, 0x7f03045d, 0x7f03045e, 0x7f03045f, 0x7f030460, 0x7f030461, 0x7f030462, 0x7f030463,
      0x7f030464
    };

    public static int SideBarView_is_auto_play = 0;

    public static int SideBarView_scroll_time = 1;

    public static int SideBarView_sidebarHasWord = 2;

    public static int SideBarView_sidebarSelectTextColor = 3;

    public static int SideBarView_sidebarSelectTextSize = 4;

    public static int SideBarView_sidebarUnSelectTextColor = 5;

    public static int SideBarView_sidebarUnSelectTextSize = 6;

    public static int SideBarView_sidebarWordBackground = 7;

    public static int SideBarView_sidebarWordTextColor = 8;

    public static int SideBarView_sidebarWordTextSize = 9;

    public static int[] UnitEditText = {
      0x7f030575, 0x7f030576, 0x7f030577, 0x7f030578, 0x7f030579, 0x7f03057a, 0x7f03057b, 0x7f03057c
    };

    public static int UnitEditText_uet_gravity_right = 0;

    public static int UnitEditText_uet_line_padding = 1;

    public static int UnitEditText_uet_line_top_padding = 2;

    public static int UnitEditText_uet_max_int_count = 3;

    public static int UnitEditText_uet_right_padding = 4;

    public static int UnitEditText_uet_showLine = 5;

    public static int UnitEditText_uet_text_right_padding = 6;

    public static int UnitEditText_uet_unit = 7;
  }

  public static final class xml {
    private xml() {}

    public static int app_updater_paths = 0x7f140000;

    public static int backup_rules = 0x7f140001;

    public static int data_extraction_rules = 0x7f140002;
  }
}
