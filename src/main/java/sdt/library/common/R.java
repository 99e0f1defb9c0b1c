package sdt.library.common;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int cpbStyle = 2130903417;
        public static int cpb_color = 2130903418;
        public static int cpb_colors = 2130903419;
        public static int cpb_max_sweep_angle = 2130903420;
        public static int cpb_min_sweep_angle = 2130903421;
        public static int cpb_rotation_speed = 2130903422;
        public static int cpb_stroke_width = 2130903423;
        public static int cpb_sweep_speed = 2130903424;
        public static int titlebar_back = 2130904376;
        public static int titlebar_back_text = 2130904377;
        public static int titlebar_bg = 2130904378;
        public static int titlebar_right_img = 2130904379;
        public static int titlebar_right_text = 2130904380;
        public static int titlebar_showDivider = 2130904381;
        public static int titlebar_style = 2130904382;
        public static int titlebar_text = 2130904383;
        public static int titlebar_textColor = 2130904384;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131034147;
        public static int cl_colorPrimary = 2131034165;
        public static int cl_dialog_divider = 2131034166;
        public static int cl_divider_color = 2131034167;
        public static int cl_light_text_color = 2131034168;
        public static int cl_primary_text_color = 2131034169;
        public static int cl_ripple_color = 2131034170;
        public static int cl_secondary_button_color = 2131034171;
        public static int cl_secondary_button_color_pressed = 2131034172;
        public static int cl_secondary_text_color = 2131034173;
        public static int cl_selector_text_button = 2131034174;
        public static int cl_text_button_color = 2131034175;
        public static int cl_text_button_color_disable = 2131034176;
        public static int cl_text_button_color_pressed = 2131034177;
        public static int cl_third_text_color = 2131034178;
        public static int cl_title_bar_text_color = 2131034179;
        public static int cl_title_bar_text_color_dark = 2131034180;
        public static int cl_title_bg_color = 2131034181;
        public static int cl_title_bg_color_dark = 2131034182;
        public static int cl_warning_color = 2131034183;
        public static int white = 2131034991;

        private color() {
        }
    }

    public static final class dimen {
        public static int cl_cpb_stroke_width = 2131099741;
        public static int cl_dialog_btn_height = 2131099742;
        public static int cl_dialog_width = 2131099743;
        public static int cl_divider_height = 2131099744;
        public static int cl_normal_margin = 2131099745;
        public static int cl_secondary_text_size = 2131099746;
        public static int cl_title_bar_height = 2131099747;
        public static int cl_title_bar_text_size = 2131099748;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int cl_bg_progress_dialog = 2131165372;
        public static int cl_bg_secondary_button = 2131165373;
        public static int cl_bg_secondary_button_4 = 2131165374;
        public static int cl_bg_secondary_button_round = 2131165375;
        public static int cl_bg_white_24_top = 2131165376;
        public static int cl_bg_white_8 = 2131165377;
        public static int cl_bg_white_8_bottom = 2131165378;
        public static int cl_bg_white_8_top = 2131165379;
        public static int cl_dialog_bg = 2131165380;
        public static int cl_selector_row_white = 2131165381;
        public static int cl_selector_row_white_8 = 2131165382;
        public static int cl_selector_row_white_bottom = 2131165383;
        public static int cl_selector_row_white_top = 2131165384;
        public static int my_footer_loading = 2131165474;
        public static int my_footer_loading_progress = 2131165475;

        private drawable() {
        }
    }

    public static final class id {
        public static int btnClose = 2131230873;
        public static int btn_cancel = 2131230966;
        public static int btn_confirm = 2131230968;
        public static int cl_empty_iv = 2131230998;
        public static int cl_empty_tv = 2131230999;
        public static int cl_load_more_load_end_view = 2131231000;
        public static int cl_load_more_load_fail_view = 2131231001;
        public static int cl_load_more_loading_view = 2131231002;
        public static int cl_loading_ll = 2131231003;
        public static int cl_loading_progress = 2131231004;
        public static int cl_loading_text = 2131231005;
        public static int cl_recycle_progressBar = 2131231006;
        public static int cl_tv_prompt = 2131231007;
        public static int dark = 2131231057;
        public static int divider = 2131231083;
        public static int emptyView = 2131231126;
        public static int iv_mytitle_back = 2131231289;
        public static int light = 2131231308;
        public static int mytitle_tv = 2131231406;
        public static int title_bar_menu = 2131231725;
        public static int title_bar_right_tv = 2131231726;
        public static int tvTitle = 2131231840;
        public static int tv_content = 2131231854;
        public static int tv_loadingmsg = 2131231861;

        private id() {
        }
    }

    public static final class integer {
        public static int cl_cpb_default_max_sweep_angle = 2131296262;
        public static int cl_cpb_default_min_sweep_angle = 2131296263;

        private integer() {
        }
    }

    public static final class layout {
        public static int cl_dialog_confirm = 2131427404;
        public static int cl_recycle_empty = 2131427405;
        public static int cl_recycle_error = 2131427406;
        public static int cl_recycle_loading = 2131427407;
        public static int cl_recycle_loadmore = 2131427408;
        public static int cl_view_dialog_btn = 2131427409;
        public static int commonlibrary_alert_progress = 2131427410;
        public static int commonlibrary_view_mytitlebar = 2131427411;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int cl_arrow_back_title_bar = 2131623946;
        public static int cl_arrow_left_dark = 2131623947;
        public static int cl_dialog_close = 2131623948;
        public static int cl_ic_empty_view = 2131623949;
        public static int cl_ic_error_view = 2131623950;
        public static int cl_ic_titlebar_menu = 2131623951;

        private mipmap() {
        }
    }

    public static final class string {
        public static int cl_loading = 2131820615;
        public static int cl_no_more_data = 2131820616;

        private string() {
        }
    }

    public static final class style {
        public static int cl_constraint_divider = 2131887222;
        public static int cl_cpb = 2131887223;
        public static int cl_light_divider = 2131887224;
        public static int cl_normal_divider = 2131887225;
        public static int cl_progress_dialog = 2131887226;
        public static int cl_recycle_bg = 2131887227;
        public static int cl_recycle_tv = 2131887228;
        public static int cl_showDialog = 2131887229;
        public static int cl_title_bar_tv = 2131887230;
        public static int load_more_divider = 2131887237;
        public static int load_more_text = 2131887238;

        private style() {
        }
    }

    public static final class styleable {
        public static int CircularProgressBar_cpbStyle = 0;
        public static int CircularProgressBar_cpb_color = 1;
        public static int CircularProgressBar_cpb_colors = 2;
        public static int CircularProgressBar_cpb_max_sweep_angle = 3;
        public static int CircularProgressBar_cpb_min_sweep_angle = 4;
        public static int CircularProgressBar_cpb_rotation_speed = 5;
        public static int CircularProgressBar_cpb_stroke_width = 6;
        public static int CircularProgressBar_cpb_sweep_speed = 7;
        public static int MyTitleBar_titlebar_back = 0;
        public static int MyTitleBar_titlebar_back_text = 1;
        public static int MyTitleBar_titlebar_bg = 2;
        public static int MyTitleBar_titlebar_right_img = 3;
        public static int MyTitleBar_titlebar_right_text = 4;
        public static int MyTitleBar_titlebar_showDivider = 5;
        public static int MyTitleBar_titlebar_style = 6;
        public static int MyTitleBar_titlebar_text = 7;
        public static int MyTitleBar_titlebar_textColor = 8;
        public static int[] CircularProgressBar = new int[]{
                R.attr.cpbStyle
                , R.attr.cpb_color
                , R.attr.cpb_colors
                , R.attr.cpb_max_sweep_angle
                , R.attr.cpb_min_sweep_angle
                , R.attr.cpb_rotation_speed
                , R.attr.cpb_stroke_width
                , R.attr.cpb_sweep_speed
        };
        public static int[] MyTitleBar = new int[]{
                R.attr.titlebar_back
                , R.attr.titlebar_back_text
                , R.attr.titlebar_bg
                , R.attr.titlebar_right_img
                , R.attr.titlebar_right_text
                , R.attr.titlebar_showDivider
                , R.attr.titlebar_style
                , R.attr.titlebar_text
                , R.attr.titlebar_textColor
        };

        private styleable() {
        }
    }
}
