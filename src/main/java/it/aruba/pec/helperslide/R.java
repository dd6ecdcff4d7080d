package it.aruba.pec.helperslide;

public final class R {

    private R() {
    }

    public static final class bool {

        public static final int isInDarkMode = 2131034116;
        public static final int isTablet = 2131034117;

        private bool() {
        }
    }

    public static final class color {

        public static final int backgroundBottomBar = 2131099677;
        public static final int backgroundSlide = 2131099678;
        public static final int description_color = 2131099727;
        public static final int title_color = 2131100480;
        public static final int unselected_color = 2131100493;

        private color() {
        }
    }

    public static final class dimen {
        public static final int BallSize = 2131165184;
        public static final int BottomTxtButton = 2131165185;
        public static final int bottomBarHeightLand = 2131165268;
        public static final int bottomBarHeightPortrait = 2131165269;
        public static final int description_text_size = 2131165286;
        public static final int marginBall = 2131165742;
        public static final int percentual_bottomForBall = 2131166026;
        public static final int percentual_topForBall = 2131166027;
        public static final int title_text_size = 2131166042;

        private dimen() {
        }
    }

    public static final class drawable {

        public static final int deselezionato = 2131230876;
        public static final int logos = 2131230942;
        public static final int selezionato = 2131231035;
        public static final int sfondo = 2131231036;
        public static final int slide2 = 2131231037;
        public static final int slide2_tablet = 2131231038;
        public static final int slide3 = 2131231039;
        public static final int slide3_tablet = 2131231040;
        public static final int slide4 = 2131231041;
        public static final int slide4_tablet = 2131231042;
        public static final int splash = 2131231043;

        private drawable() {
        }
    }

    public static final class font {
        public static final int lato_bold = 2131296257;
        public static final int lato_light = 2131296258;

        private font() {
        }
    }

    public static final class id {

        public static final int LinearBall = 2131361800;
        public static final int LinearForTitleAndDesc = 2131361801;
        public static final int bottom2_guideline = 2131361922;
        public static final int bottomForBall_guideline = 2131361923;
        public static final int bottomLine_forImg = 2131361924;
        public static final int bottomUp_guideline = 2131361925;
        public static final int bottom_guideline = 2131361926;
        public static final int btn_next = 2131361936;
        public static final int btn_skip = 2131361937;
        public static final int descriptor = 2131362007;
        public static final int layoutBottomNavigator = 2131362141;
        public static final int left2_guideline = 2131362143;
        public static final int leftLine_forImg = 2131362144;
        public static final int left_guideline = 2131362146;
        public static final int left_guidelineForBall = 2131362147;
        public static final int logo = 2131362157;
        public static final int logo_left_guideline = 2131362158;
        public static final int logo_right_guideline = 2131362159;
        public static final int mi_image = 2131362208;
        public static final int middle_guideline = 2131362210;
        public static final int right2_guideline = 2131362333;
        public static final int right3_guideline = 2131362334;
        public static final int rightLine_forImg = 2131362336;
        public static final int right_guideline = 2131362341;
        public static final int right_guidelineForBall = 2131362342;
        public static final int title = 2131362470;
        public static final int top2_guideline = 2131362481;
        public static final int topForBall_guideline = 2131362484;
        public static final int topImg_guideline = 2131362485;
        public static final int topLine_forImg = 2131362487;
        public static final int top_guideline = 2131362489;
        public static final int view_pager = 2131362543;

        private id() {
        }
    }

    public static final class layout {

        public static final int layout_for_bottom_navigator = 2131558480;
        public static final int slide1 = 2131558582;
        public static final int slide2 = 2131558583;
        public static final int slide3 = 2131558584;
        public static final int slide4 = 2131558585;

        private layout() {
        }
    }

    public static final class string {

        public static final int action_settings = 2131951654;
        public static final int avanti = 2131951660;
        public static final int description_slide1 = 2131951708;
        public static final int description_slide11 = 2131951709;
        public static final int description_slide12 = 2131951710;
        public static final int description_slide13 = 2131951711;
        public static final int description_slide14 = 2131951712;
        public static final int description_slide15 = 2131951713;
        public static final int description_slide2 = 2131951714;
        public static final int description_slide3 = 2131951715;
        public static final int description_slide4 = 2131951716;
        public static final int description_slide5 = 2131951717;
        public static final int description_slide6 = 2131951718;
        public static final int description_slide7 = 2131951719;
        public static final int description_slide8 = 2131951720;
        public static final int description_slide9 = 2131951721;
        public static final int numberSlide = 2131951951;
        public static final int section_format = 2131951981;
        public static final int skip = 2131951999;
        public static final int start = 2131952001;
        public static final int title_activity_pager = 2131952029;
        public static final int titolo_slide1 = 2131952030;
        public static final int titolo_slide10 = 2131952031;
        public static final int titolo_slide11_land = 2131952032;
        public static final int titolo_slide12 = 2131952033;
        public static final int titolo_slide12_land = 2131952034;
        public static final int titolo_slide13 = 2131952035;
        public static final int titolo_slide13_land = 2131952036;
        public static final int titolo_slide14 = 2131952037;
        public static final int titolo_slide14_land = 2131952038;
        public static final int titolo_slide15 = 2131952039;
        public static final int titolo_slide15_land = 2131952040;
        public static final int titolo_slide1_land = 2131952041;
        public static final int titolo_slide2 = 2131952042;
        public static final int titolo_slide2_land = 2131952043;
        public static final int titolo_slide3 = 2131952044;
        public static final int titolo_slide3_land = 2131952045;
        public static final int titolo_slide4 = 2131952046;
        public static final int titolo_slide4_land = 2131952047;
        public static final int titolo_slide5 = 2131952048;
        public static final int titolo_slide5_land = 2131952049;
        public static final int titolo_slide6 = 2131952050;
        public static final int titolo_slide6_land = 2131952051;
        public static final int titolo_slide7 = 2131952052;
        public static final int titolo_slide7_land = 2131952053;
        public static final int titolo_slide8 = 2131952054;
        public static final int titolo_slide8_land = 2131952055;
        public static final int titolo_slide9 = 2131952056;
        public static final int titolo_slide9_land = 2131952057;
        public static final int todo = 2131952059;

        private string() {
        }
    }
}
