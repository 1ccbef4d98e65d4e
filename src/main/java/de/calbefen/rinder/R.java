package de.calbefen.rinder;

public final class R {

    public static final class color {
        public static final int black = 2131034145;
        public static final int purple_200 = 2131034302;
        public static final int purple_500 = 2131034303;
        public static final int purple_700 = 2131034304;
        public static final int teal_200 = 2131034318;
        public static final int teal_700 = 2131034319;
        public static final int white = 2131034324;

        private color() {
        }
    }

    private R() {
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131165287;
        public static final int ic_launcher_foreground = 2131165288;
        public static final int rinderlogo = 2131165326;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bt_neuerauftrag = 2131230808;
        public static final int btauftrageladen = 2131230809;
        public static final int btauftragoffnen = 2131230810;
        public static final int btauswahl1 = 2131230811;
        public static final int btauswahl2 = 2131230812;
        public static final int btauswahl3 = 2131230813;
        public static final int btauswahl4 = 2131230814;
        public static final int btauswahl5 = 2131230815;
        public static final int btauswahl6 = 2131230816;
        public static final int btauswahl7 = 2131230817;
        public static final int btauswahl8 = 2131230818;
        public static final int btdrucken = 2131230819;
        public static final int btende = 2131230820;
        public static final int btminus = 2131230821;
        public static final int btplus = 2131230822;
        public static final int btspeichern = 2131230823;
        public static final int btzuruck = 2131230824;
        public static final int divider = 2131230877;
        public static final int divider2 = 2131230878;
        public static final int etbeinfleisch1 = 2131230895;
        public static final int etbeinfleisch2 = 2131230896;
        public static final int etbeinfleisch3 = 2131230897;
        public static final int etbfstreifen = 2131230898;
        public static final int etbggewicht = 2131230899;
        public static final int etburgerdurch = 2131230900;
        public static final int etenglimfett = 2131230901;
        public static final int etenglimfettinfo = 2131230902;
        public static final int etenglimg = 2131230903;
        public static final int etenglimginfo = 2131230904;
        public static final int etfaschiertes = 2131230905;
        public static final int etfaschiertescheibe = 2131230906;
        public static final int etfkverp = 2131230907;
        public static final int etfleischknochen = 2131230908;
        public static final int etfleischteile = 2131230909;
        public static final int etfsverp = 2131230910;
        public static final int etftkg = 2131230911;
        public static final int etgeliefert = 2131230912;
        public static final int etgewurzt = 2131230913;
        public static final int etinnereien = 2131230914;
        public static final int etkgpreis = 2131230915;
        public static final int etkgverp = 2131230916;
        public static final int etknochengemischt = 2131230917;
        public static final int etknochentk = 2131230918;
        public static final int etkunde = 2131230919;
        public static final int etmarkknochen = 2131230920;
        public static final int etmkverp = 2131230921;
        public static final int etohrmarkennr = 2131230922;
        public static final int etrindnr = 2131230923;
        public static final int etschlachtung = 2131230924;
        public static final int etspitzplatte1 = 2131230925;
        public static final int etspitzplatte2 = 2131230926;
        public static final int etspitzplatte3 = 2131230927;
        public static final int etverrgew = 2131230928;
        public static final int etzusatz1 = 2131230929;
        public static final int etzusatz2 = 2131230930;
        public static final int etzusatz3 = 2131230931;
        public static final int imageView = 2131230966;
        public static final int textView = 2131231159;
        public static final int textView10 = 2131231160;
        public static final int textView11 = 2131231161;
        public static final int textView12 = 2131231162;
        public static final int textView13 = 2131231163;
        public static final int textView14 = 2131231164;
        public static final int textView15 = 2131231165;
        public static final int textView16 = 2131231166;
        public static final int textView17 = 2131231167;
        public static final int textView18 = 2131231168;
        public static final int textView19 = 2131231169;
        public static final int textView20 = 2131231170;
        public static final int textView21 = 2131231171;
        public static final int textView22 = 2131231172;
        public static final int textView23 = 2131231173;
        public static final int textView24 = 2131231174;
        public static final int textView25 = 2131231175;
        public static final int textView26 = 2131231176;
        public static final int textView27 = 2131231177;
        public static final int textView28 = 2131231178;
        public static final int textView29 = 2131231179;
        public static final int textView3 = 2131231180;
        public static final int textView30 = 2131231181;
        public static final int textView4 = 2131231182;
        public static final int textView5 = 2131231183;
        public static final int textView6 = 2131231184;
        public static final int textView7 = 2131231185;
        public static final int textView8 = 2131231186;
        public static final int textView9 = 2131231187;
        public static final int tvkunde = 2131231213;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_auftrag_edit = 2131427356;
        public static final int activity_main = 2131427357;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131492864;
        public static final int ic_launcher_round = 2131492865;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131623963;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Rinder = 2131689938;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131820544;
        public static final int data_extraction_rules = 2131820545;
        public static final int provider_paths = 2131820546;

        private xml() {
        }
    }
}
