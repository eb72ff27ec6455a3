/*
 * Holds a table of public static int integer identifiers in upper-case and lower-case letter
 * groups with numeric suffixes, plus one field copied from R.color. The class has no methods and
 * no instance state. Sorted by value, the literal groups interleave, lower-case first: integer_a
 * to z, INTEGER_A to Z, integer_a0 to z0, INTEGER_A0 to Z0, and so on through integer_w3. Together
 * they form one strictly ascending sequence from 2131099718 to 2131101142 with no repeated
 * literal.
 */
package app.resources2;

/**
 * Being abstract, it cannot be created directly with new, and callers read its fields as
 * IntegerResources.NAME.
 */
public abstract class IntegerResources {

    /**
     * As in the drawable table, these fields are not final. They are read at run time, cannot be
     * switch case labels, and any assignment is seen by every later reader. INTEGER_A continues
     * from integer_z (2131099747) at 2131099748, and A to K rise by one to 2131099758.
     */
    public static int INTEGER_A = 2131099748;
    public static int INTEGER_B = 2131099749;
    public static int INTEGER_C = 2131099750;
    public static int INTEGER_D = 2131099751;
    public static int INTEGER_E = 2131099752;
    public static int INTEGER_F = 2131099753;
    public static int INTEGER_G = 2131099754;
    public static int INTEGER_H = 2131099755;
    public static int INTEGER_I = 2131099756;
    public static int INTEGER_J = 2131099757;
    public static int INTEGER_K = 2131099758;
    /**
     * L to S restart at 2131099767 and rise by one to 2131099774.
     */
    public static int INTEGER_L = 2131099767;
    public static int INTEGER_M = 2131099768;
    public static int INTEGER_N = 2131099769;
    public static int INTEGER_O = 2131099770;
    public static int INTEGER_P = 2131099771;
    public static int INTEGER_Q = 2131099772;
    public static int INTEGER_R = 2131099773;
    public static int INTEGER_S = 2131099774;
    /**
     * T to X run from 2131099788 to 2131099792. Y skips one number to 2131099794, and Z, at
     * 2131099795, sits one below integer_a0.
     */
    public static int INTEGER_T = 2131099788;
    public static int INTEGER_U = 2131099789;
    public static int INTEGER_V = 2131099790;
    public static int INTEGER_W = 2131099791;
    public static int INTEGER_X = 2131099792;
    public static int INTEGER_Y = 2131099794;
    public static int INTEGER_Z = 2131099795;

    /**
     * A0 to O0 rise by one from 2131099895 to 2131099909, well above integer_z0 at 2131099825.
     */
    public static int INTEGER_A0 = 2131099895;
    public static int INTEGER_B0 = 2131099896;
    public static int INTEGER_C0 = 2131099897;
    public static int INTEGER_D0 = 2131099898;
    public static int INTEGER_E0 = 2131099899;
    public static int INTEGER_F0 = 2131099900;
    public static int INTEGER_G0 = 2131099901;
    public static int INTEGER_H0 = 2131099902;
    public static int INTEGER_I0 = 2131099903;
    public static int INTEGER_J0 = 2131099904;
    public static int INTEGER_K0 = 2131099905;
    public static int INTEGER_L0 = 2131099906;
    public static int INTEGER_M0 = 2131099907;
    public static int INTEGER_N0 = 2131099908;
    public static int INTEGER_O0 = 2131099909;
    /**
     * P0 to S0 (2131099956 to 2131099959), T0 to V0 (2131100070 to 2131100072) and W0 to Z0
     * (2131100125 to 2131100128) each form a short consecutive run, with gaps between them.
     */
    public static int INTEGER_P0 = 2131099956;
    public static int INTEGER_Q0 = 2131099957;
    public static int INTEGER_R0 = 2131099958;
    public static int INTEGER_S0 = 2131099959;
    public static int INTEGER_T0 = 2131100070;
    public static int INTEGER_U0 = 2131100071;
    public static int INTEGER_V0 = 2131100072;
    public static int INTEGER_W0 = 2131100125;
    public static int INTEGER_X0 = 2131100126;
    public static int INTEGER_Y0 = 2131100127;
    public static int INTEGER_Z0 = 2131100128;

    /**
     * A1 (2131100893) lies above integer_z1 (2131100819), and B1 to D1 follow at 2131100915 to
     * 2131100917.
     */
    public static int INTEGER_A1 = 2131100893;
    public static int INTEGER_B1 = 2131100915;
    public static int INTEGER_C1 = 2131100916;
    public static int INTEGER_D1 = 2131100917;
    /**
     * E1 to K1 rise by one from 2131100936 to 2131100942.
     */
    public static int INTEGER_E1 = 2131100936;
    public static int INTEGER_F1 = 2131100937;
    public static int INTEGER_G1 = 2131100938;
    public static int INTEGER_H1 = 2131100939;
    public static int INTEGER_I1 = 2131100940;
    public static int INTEGER_J1 = 2131100941;
    public static int INTEGER_K1 = 2131100942;
    /**
     * L1 to Z1 rise by one from 2131100965 to 2131100979, and integer_a2 continues at 2131100980.
     */
    public static int INTEGER_L1 = 2131100965;
    public static int INTEGER_M1 = 2131100966;
    public static int INTEGER_N1 = 2131100967;
    public static int INTEGER_O1 = 2131100968;
    public static int INTEGER_P1 = 2131100969;
    public static int INTEGER_Q1 = 2131100970;
    public static int INTEGER_R1 = 2131100971;
    public static int INTEGER_S1 = 2131100972;
    public static int INTEGER_T1 = 2131100973;
    public static int INTEGER_U1 = 2131100974;
    public static int INTEGER_V1 = 2131100975;
    public static int INTEGER_W1 = 2131100976;
    public static int INTEGER_X1 = 2131100977;
    public static int INTEGER_Y1 = 2131100978;
    public static int INTEGER_Z1 = 2131100979;

    /**
     * Unlike the blocks above, A2 to Z2 mostly step by two or more, from 2131101034 to 2131101098.
     * Only N2, T2, V2, W2, X2 and Z2 sit one above the field before them.
     */
    public static int INTEGER_A2 = 2131101034;
    public static int INTEGER_B2 = 2131101037;
    public static int INTEGER_C2 = 2131101039;
    public static int INTEGER_D2 = 2131101041;
    public static int INTEGER_E2 = 2131101043;
    public static int INTEGER_F2 = 2131101045;
    public static int INTEGER_G2 = 2131101047;
    public static int INTEGER_H2 = 2131101050;
    public static int INTEGER_I2 = 2131101054;
    public static int INTEGER_J2 = 2131101056;
    public static int INTEGER_K2 = 2131101058;
    public static int INTEGER_L2 = 2131101060;
    public static int INTEGER_M2 = 2131101066;
    public static int INTEGER_N2 = 2131101067;
    public static int INTEGER_O2 = 2131101069;
    public static int INTEGER_P2 = 2131101071;
    public static int INTEGER_Q2 = 2131101074;
    public static int INTEGER_R2 = 2131101076;
    public static int INTEGER_S2 = 2131101080;
    public static int INTEGER_T2 = 2131101081;
    public static int INTEGER_U2 = 2131101089;
    public static int INTEGER_V2 = 2131101090;
    public static int INTEGER_W2 = 2131101091;
    public static int INTEGER_X2 = 2131101092;
    public static int INTEGER_Y2 = 2131101097;
    public static int INTEGER_Z2 = 2131101098;

    /**
     * integer_a to integer_z are the lowest literals in the class, 2131099718 to 2131099747, with
     * two-number skips before integer_g (2131099726) and integer_m (2131099734). Names differ from
     * the upper-case group only by case, so integer_a and INTEGER_A are separate fields with
     * separate values, and mixing them up still compiles.
     */
    public static int integer_a = 2131099718;
    public static int integer_b = 2131099719;
    public static int integer_c = 2131099720;
    public static int integer_d = 2131099721;
    public static int integer_e = 2131099722;
    public static int integer_f = 2131099723;
    public static int integer_g = 2131099726;
    public static int integer_h = 2131099727;
    public static int integer_i = 2131099728;
    public static int integer_j = 2131099729;
    public static int integer_k = 2131099730;
    public static int integer_l = 2131099731;
    public static int integer_m = 2131099734;
    public static int integer_n = 2131099735;
    public static int integer_o = 2131099736;
    public static int integer_p = 2131099737;
    public static int integer_q = 2131099738;
    public static int integer_r = 2131099739;
    public static int integer_s = 2131099740;
    public static int integer_t = 2131099741;
    public static int integer_u = 2131099742;
    public static int integer_v = 2131099743;
    public static int integer_w = 2131099744;
    public static int integer_x = 2131099745;
    public static int integer_y = 2131099746;
    public static int integer_z = 2131099747;

    /**
     * integer_a0 (2131099796) follows INTEGER_Z. Two-number skips come before e0 (2131099802) and
     * m0 (2131099812), and z0 ends the run at 2131099825.
     */
    public static int integer_a0 = 2131099796;
    public static int integer_b0 = 2131099797;
    public static int integer_c0 = 2131099798;
    public static int integer_d0 = 2131099799;
    public static int integer_e0 = 2131099802;
    public static int integer_f0 = 2131099803;
    public static int integer_g0 = 2131099804;
    public static int integer_h0 = 2131099805;
    public static int integer_i0 = 2131099806;
    public static int integer_j0 = 2131099807;
    public static int integer_k0 = 2131099808;
    public static int integer_l0 = 2131099809;
    public static int integer_m0 = 2131099812;
    public static int integer_n0 = 2131099813;
    public static int integer_o0 = 2131099814;
    public static int integer_p0 = 2131099815;
    public static int integer_q0 = 2131099816;
    public static int integer_r0 = 2131099817;
    public static int integer_s0 = 2131099818;
    public static int integer_t0 = 2131099819;
    public static int integer_u0 = 2131099820;
    public static int integer_v0 = 2131099821;
    public static int integer_w0 = 2131099822;
    public static int integer_x0 = 2131099823;
    public static int integer_y0 = 2131099824;
    public static int integer_z0 = 2131099825;

    /**
     * a1 to i1 rise by one from 2131100147 to 2131100155. The starting value lies above INTEGER_Z0
     * at 2131100128.
     */
    public static int integer_a1 = 2131100147;
    public static int integer_b1 = 2131100148;
    public static int integer_c1 = 2131100149;
    public static int integer_d1 = 2131100150;
    public static int integer_e1 = 2131100151;
    public static int integer_f1 = 2131100152;
    public static int integer_g1 = 2131100153;
    public static int integer_h1 = 2131100154;
    public static int integer_i1 = 2131100155;
    /**
     * The later lower-case runs break into small groups: j1 to l1 at 2131100173 to 2131100175, m1
     * to v1 at 2131100189 to 2131100198, w1 to y1 at 2131100641 to 2131100643, and z1 alone at
     * 2131100819.
     */
    public static int integer_j1 = 2131100173;
    public static int integer_k1 = 2131100174;
    public static int integer_l1 = 2131100175;
    public static int integer_m1 = 2131100189;
    public static int integer_n1 = 2131100190;
    public static int integer_o1 = 2131100191;
    public static int integer_p1 = 2131100192;
    public static int integer_q1 = 2131100193;
    public static int integer_r1 = 2131100194;
    public static int integer_s1 = 2131100195;
    public static int integer_t1 = 2131100196;
    public static int integer_u1 = 2131100197;
    public static int integer_v1 = 2131100198;
    public static int integer_w1 = 2131100641;
    public static int integer_x1 = 2131100642;
    public static int integer_y1 = 2131100643;
    public static int integer_z1 = 2131100819;

    /**
     * integer_a2 to e2 run from 2131100980 to 2131100984. From f2 to z2 the values keep rising
     * with irregular skips up to 2131101032, two below INTEGER_A2.
     */
    public static int integer_a2 = 2131100980;
    public static int integer_b2 = 2131100981;
    public static int integer_c2 = 2131100982;
    public static int integer_d2 = 2131100983;
    public static int integer_e2 = 2131100984;
    public static int integer_f2 = 2131100986;
    public static int integer_g2 = 2131100987;
    public static int integer_h2 = 2131100993;
    public static int integer_i2 = 2131100994;
    public static int integer_j2 = 2131100997;
    public static int integer_k2 = 2131100998;
    public static int integer_l2 = 2131100999;
    public static int integer_m2 = 2131101000;
    public static int integer_n2 = 2131101001;
    public static int integer_o2 = 2131101004;
    public static int integer_p2 = 2131101007;
    public static int integer_q2 = 2131101009;
    public static int integer_r2 = 2131101011;
    public static int integer_s2 = 2131101013;
    public static int integer_t2 = 2131101015;
    public static int integer_u2 = 2131101016;
    public static int integer_v2 = 2131101023;
    public static int integer_w2 = 2131101024;
    public static int integer_x2 = 2131101026;
    public static int integer_y2 = 2131101028;
    public static int integer_z2 = 2131101032;

    /**
     * a3 to g3 run from 2131101099 to 2131101105, directly after INTEGER_Z2 at 2131101098. h3 to
     * w3 restart at 2131101127 and end at 2131101142, the largest literal, and the group stops at
     * w3, not z3.
     */
    public static int integer_a3 = 2131101099;
    public static int integer_b3 = 2131101100;
    public static int integer_c3 = 2131101101;
    public static int integer_d3 = 2131101102;
    public static int integer_e3 = 2131101103;
    public static int integer_f3 = 2131101104;
    public static int integer_g3 = 2131101105;
    public static int integer_h3 = 2131101127;
    public static int integer_i3 = 2131101128;
    public static int integer_j3 = 2131101129;
    public static int integer_k3 = 2131101130;
    public static int integer_l3 = 2131101131;
    public static int integer_m3 = 2131101132;
    public static int integer_n3 = 2131101133;
    public static int integer_o3 = 2131101134;
    public static int integer_p3 = 2131101135;
    public static int integer_q3 = 2131101136;
    public static int integer_r3 = 2131101137;
    public static int integer_s3 = 2131101138;
    public static int integer_t3 = 2131101139;
    public static int integer_u3 = 2131101140;
    public static int integer_v3 = 2131101141;
    public static int integer_w3 = 2131101142;

    // Title and icon tint of a plain sport header in the favourites lists (ui.delegates.SectionHeaderDelegate).
    public static int headerDefault = eu.ralravik.RalraVik_cz.R.color.header_default;

}
