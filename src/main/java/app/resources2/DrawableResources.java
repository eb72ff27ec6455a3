/*
 * Holds a table of public static int drawable identifiers in upper-case and lower-case letter
 * groups with numeric suffixes, which other code reads by field name. The class has no methods and
 * no instance state, and each value is a plain mutable static, so a reader sees whatever was last
 * assigned. Sorted by value, the groups interleave instead of running by naming style: drawable_a
 * to z, then DRAWABLE_A to Z, then drawable_a0 to z0, then DRAWABLE_A0 to Z0, and so on through
 * drawable_w4. Together they form one strictly ascending sequence from 2131230845 to 2131232505
 * with no repeated value.
 */
package app.resources2;

/**
 * Being abstract, it cannot be created directly with new. It only serves as a namespace, and
 * callers reach its fields as DrawableResources.NAME without any object.
 */
public abstract class DrawableResources {

    /**
     * The fields are not final, so they are not compile-time constants. They cannot serve as
     * switch case labels or annotation arguments, and callers read them at run time instead of
     * having the number inlined. Any code can also reassign one, and every later reader then sees
     * the new value. Values rise by one from DRAWABLE_A to DRAWABLE_D (2131230871 to 2131230874).
     * DRAWABLE_E then skips two numbers to 2131230877, and the run resumes by one to DRAWABLE_Z at
     * 2131230898.
     */
    public static int DRAWABLE_A = 2131230871;
    public static int DRAWABLE_B = 2131230872;
    public static int DRAWABLE_C = 2131230873;
    public static int DRAWABLE_D = 2131230874;
    public static int DRAWABLE_E = 2131230877;
    public static int DRAWABLE_F = 2131230878;
    public static int DRAWABLE_G = 2131230879;
    public static int DRAWABLE_H = 2131230880;
    public static int DRAWABLE_I = 2131230881;
    public static int DRAWABLE_J = 2131230882;
    public static int DRAWABLE_K = 2131230883;
    public static int DRAWABLE_L = 2131230884;
    public static int DRAWABLE_M = 2131230885;
    public static int DRAWABLE_N = 2131230886;
    public static int DRAWABLE_O = 2131230887;
    public static int DRAWABLE_P = 2131230888;
    public static int DRAWABLE_Q = 2131230889;
    public static int DRAWABLE_R = 2131230890;
    public static int DRAWABLE_S = 2131230891;
    public static int DRAWABLE_T = 2131230892;
    public static int DRAWABLE_U = 2131230893;
    public static int DRAWABLE_V = 2131230894;
    public static int DRAWABLE_W = 2131230895;
    public static int DRAWABLE_X = 2131230896;
    public static int DRAWABLE_Y = 2131230897;
    public static int DRAWABLE_Z = 2131230898;

    /**
     * DRAWABLE_A0 (2131230925) directly follows drawable_z0 (2131230924), so numerically it
     * continues the lower-case a0 to z0 run, not the A to Z run above.
     */
    public static int DRAWABLE_A0 = 2131230925;
    /**
     * B0 to G0 form a separate consecutive run, from 2131231526 to 2131231531, far above A0.
     */
    public static int DRAWABLE_B0 = 2131231526;
    public static int DRAWABLE_C0 = 2131231527;
    public static int DRAWABLE_D0 = 2131231528;
    public static int DRAWABLE_E0 = 2131231529;
    public static int DRAWABLE_F0 = 2131231530;
    public static int DRAWABLE_G0 = 2131231531;
    /**
     * H0 to Z0 rise by one from 2131232016 to 2131232034, and drawable_a1 picks up at 2131232035,
     * right after Z0.
     */
    public static int DRAWABLE_H0 = 2131232016;
    public static int DRAWABLE_I0 = 2131232017;
    public static int DRAWABLE_J0 = 2131232018;
    public static int DRAWABLE_K0 = 2131232019;
    public static int DRAWABLE_L0 = 2131232020;
    public static int DRAWABLE_M0 = 2131232021;
    public static int DRAWABLE_N0 = 2131232022;
    public static int DRAWABLE_O0 = 2131232023;
    public static int DRAWABLE_P0 = 2131232024;
    public static int DRAWABLE_Q0 = 2131232025;
    public static int DRAWABLE_R0 = 2131232026;
    public static int DRAWABLE_S0 = 2131232027;
    public static int DRAWABLE_T0 = 2131232028;
    public static int DRAWABLE_U0 = 2131232029;
    public static int DRAWABLE_V0 = 2131232030;
    public static int DRAWABLE_W0 = 2131232031;
    public static int DRAWABLE_X0 = 2131232032;
    public static int DRAWABLE_Y0 = 2131232033;
    public static int DRAWABLE_Z0 = 2131232034;

    /**
     * A1 to K1 continue from drawable_z1 (2131232060), rising by one from 2131232061 to
     * 2131232071.
     */
    public static int DRAWABLE_A1 = 2131232061;
    public static int DRAWABLE_B1 = 2131232062;
    public static int DRAWABLE_C1 = 2131232063;
    public static int DRAWABLE_D1 = 2131232064;
    public static int DRAWABLE_E1 = 2131232065;
    public static int DRAWABLE_F1 = 2131232066;
    public static int DRAWABLE_G1 = 2131232067;
    public static int DRAWABLE_H1 = 2131232068;
    public static int DRAWABLE_I1 = 2131232069;
    public static int DRAWABLE_J1 = 2131232070;
    public static int DRAWABLE_K1 = 2131232071;
    /**
     * From L1 the run breaks. L1 is 2131232234, M1 and N1 are 2131232241 and 2131232242, and O1 is
     * 2131232244. P1 to Z1 then rise by one from 2131232246 to 2131232256, just before drawable_a2
     * at 2131232257.
     */
    public static int DRAWABLE_L1 = 2131232234;
    public static int DRAWABLE_M1 = 2131232241;
    public static int DRAWABLE_N1 = 2131232242;
    public static int DRAWABLE_O1 = 2131232244;
    public static int DRAWABLE_P1 = 2131232246;
    public static int DRAWABLE_Q1 = 2131232247;
    public static int DRAWABLE_R1 = 2131232248;
    public static int DRAWABLE_S1 = 2131232249;
    public static int DRAWABLE_T1 = 2131232250;
    public static int DRAWABLE_U1 = 2131232251;
    public static int DRAWABLE_V1 = 2131232252;
    public static int DRAWABLE_W1 = 2131232253;
    public static int DRAWABLE_X1 = 2131232254;
    public static int DRAWABLE_Y1 = 2131232255;
    public static int DRAWABLE_Z1 = 2131232256;

    /**
     * A2 to N2 rise by one from 2131232316, one above drawable_z2 at 2131232315, to 2131232329.
     */
    public static int DRAWABLE_A2 = 2131232316;
    public static int DRAWABLE_B2 = 2131232317;
    public static int DRAWABLE_C2 = 2131232318;
    public static int DRAWABLE_D2 = 2131232319;
    public static int DRAWABLE_E2 = 2131232320;
    public static int DRAWABLE_F2 = 2131232321;
    public static int DRAWABLE_G2 = 2131232322;
    public static int DRAWABLE_H2 = 2131232323;
    public static int DRAWABLE_I2 = 2131232324;
    public static int DRAWABLE_J2 = 2131232325;
    public static int DRAWABLE_K2 = 2131232326;
    public static int DRAWABLE_L2 = 2131232327;
    public static int DRAWABLE_M2 = 2131232328;
    public static int DRAWABLE_N2 = 2131232329;
    /**
     * O2 to U2 restart at 2131232333, four above N2, and end at 2131232339.
     */
    public static int DRAWABLE_O2 = 2131232333;
    public static int DRAWABLE_P2 = 2131232334;
    public static int DRAWABLE_Q2 = 2131232335;
    public static int DRAWABLE_R2 = 2131232336;
    public static int DRAWABLE_S2 = 2131232337;
    public static int DRAWABLE_T2 = 2131232338;
    public static int DRAWABLE_U2 = 2131232339;
    /**
     * V2 to Z2 sit at 2131232411 to 2131232415, just below drawable_a3 at 2131232419.
     */
    public static int DRAWABLE_V2 = 2131232411;
    public static int DRAWABLE_W2 = 2131232412;
    public static int DRAWABLE_X2 = 2131232413;
    public static int DRAWABLE_Y2 = 2131232414;
    public static int DRAWABLE_Z2 = 2131232415;

    /**
     * A3 (2131232445) follows drawable_z3 (2131232444). Within this block, C3, K3 and P3 each
     * start a new consecutive run after a skip, at 2131232448, 2131232459 and 2131232470. Z3 ends
     * at 2131232480, one below drawable_a4.
     */
    public static int DRAWABLE_A3 = 2131232445;
    public static int DRAWABLE_B3 = 2131232446;
    public static int DRAWABLE_C3 = 2131232448;
    public static int DRAWABLE_D3 = 2131232449;
    public static int DRAWABLE_E3 = 2131232450;
    public static int DRAWABLE_F3 = 2131232451;
    public static int DRAWABLE_G3 = 2131232452;
    public static int DRAWABLE_H3 = 2131232453;
    public static int DRAWABLE_I3 = 2131232454;
    public static int DRAWABLE_J3 = 2131232455;
    public static int DRAWABLE_K3 = 2131232459;
    public static int DRAWABLE_L3 = 2131232460;
    public static int DRAWABLE_M3 = 2131232461;
    public static int DRAWABLE_N3 = 2131232462;
    public static int DRAWABLE_O3 = 2131232463;
    public static int DRAWABLE_P3 = 2131232470;
    public static int DRAWABLE_Q3 = 2131232471;
    public static int DRAWABLE_R3 = 2131232472;
    public static int DRAWABLE_S3 = 2131232473;
    public static int DRAWABLE_T3 = 2131232474;
    public static int DRAWABLE_U3 = 2131232475;
    public static int DRAWABLE_V3 = 2131232476;
    public static int DRAWABLE_W3 = 2131232477;
    public static int DRAWABLE_X3 = 2131232478;
    public static int DRAWABLE_Y3 = 2131232479;
    public static int DRAWABLE_Z3 = 2131232480;

    /**
     * The lower-case group uses the same letter-and-digit naming but holds different values.
     * drawable_a to drawable_z are the lowest numbers in the class, 2131230845 to 2131230870, and
     * drawable_z sits one below DRAWABLE_A. Names differ only by case, so DRAWABLE_A and
     * drawable_a are distinct fields with distinct values, and using the wrong one still compiles.
     */
    public static int drawable_a = 2131230845;
    public static int drawable_b = 2131230846;
    public static int drawable_c = 2131230847;
    public static int drawable_d = 2131230848;
    public static int drawable_e = 2131230849;
    public static int drawable_f = 2131230850;
    public static int drawable_g = 2131230851;
    public static int drawable_h = 2131230852;
    public static int drawable_i = 2131230853;
    public static int drawable_j = 2131230854;
    public static int drawable_k = 2131230855;
    public static int drawable_l = 2131230856;
    public static int drawable_m = 2131230857;
    public static int drawable_n = 2131230858;
    public static int drawable_o = 2131230859;
    public static int drawable_p = 2131230860;
    public static int drawable_q = 2131230861;
    public static int drawable_r = 2131230862;
    public static int drawable_s = 2131230863;
    public static int drawable_t = 2131230864;
    public static int drawable_u = 2131230865;
    public static int drawable_v = 2131230866;
    public static int drawable_w = 2131230867;
    public static int drawable_x = 2131230868;
    public static int drawable_y = 2131230869;
    public static int drawable_z = 2131230870;
    
    /**
     * drawable_a0 to drawable_z0 fill 2131230899 to 2131230924 without a gap, between DRAWABLE_Z
     * and DRAWABLE_A0.
     */
    public static int drawable_a0 = 2131230899;
    public static int drawable_b0 = 2131230900;
    public static int drawable_c0 = 2131230901;
    public static int drawable_d0 = 2131230902;
    public static int drawable_e0 = 2131230903;
    public static int drawable_f0 = 2131230904;
    public static int drawable_g0 = 2131230905;
    public static int drawable_h0 = 2131230906;
    public static int drawable_i0 = 2131230907;
    public static int drawable_j0 = 2131230908;
    public static int drawable_k0 = 2131230909;
    public static int drawable_l0 = 2131230910;
    public static int drawable_m0 = 2131230911;
    public static int drawable_n0 = 2131230912;
    public static int drawable_o0 = 2131230913;
    public static int drawable_p0 = 2131230914;
    public static int drawable_q0 = 2131230915;
    public static int drawable_r0 = 2131230916;
    public static int drawable_s0 = 2131230917;
    public static int drawable_t0 = 2131230918;
    public static int drawable_u0 = 2131230919;
    public static int drawable_v0 = 2131230920;
    public static int drawable_w0 = 2131230921;
    public static int drawable_x0 = 2131230922;
    public static int drawable_y0 = 2131230923;
    public static int drawable_z0 = 2131230924;

    /**
     * drawable_a1 to drawable_z1 fill 2131232035 to 2131232060 without a gap, between DRAWABLE_Z0
     * and DRAWABLE_A1.
     */
    public static int drawable_a1 = 2131232035;
    public static int drawable_b1 = 2131232036;
    public static int drawable_c1 = 2131232037;
    public static int drawable_d1 = 2131232038;
    public static int drawable_e1 = 2131232039;
    public static int drawable_f1 = 2131232040;
    public static int drawable_g1 = 2131232041;
    public static int drawable_h1 = 2131232042;
    public static int drawable_i1 = 2131232043;
    public static int drawable_j1 = 2131232044;
    public static int drawable_k1 = 2131232045;
    public static int drawable_l1 = 2131232046;
    public static int drawable_m1 = 2131232047;
    public static int drawable_n1 = 2131232048;
    public static int drawable_o1 = 2131232049;
    public static int drawable_p1 = 2131232050;
    public static int drawable_q1 = 2131232051;
    public static int drawable_r1 = 2131232052;
    public static int drawable_s1 = 2131232053;
    public static int drawable_t1 = 2131232054;
    public static int drawable_u1 = 2131232055;
    public static int drawable_v1 = 2131232056;
    public static int drawable_w1 = 2131232057;
    public static int drawable_x1 = 2131232058;
    public static int drawable_y1 = 2131232059;
    public static int drawable_z1 = 2131232060;

    /**
     * drawable_a2 to drawable_c2 are 2131232257 to 2131232259, directly after DRAWABLE_Z1, and d2
     * to h2 restart at 2131232263.
     */
    public static int drawable_a2 = 2131232257;
    public static int drawable_b2 = 2131232258;
    public static int drawable_c2 = 2131232259;
    public static int drawable_d2 = 2131232263;
    public static int drawable_e2 = 2131232264;
    public static int drawable_f2 = 2131232265;
    public static int drawable_g2 = 2131232266;
    public static int drawable_h2 = 2131232267;
    /**
     * i2 to z2 rise by one from 2131232298 to 2131232315, ending one below DRAWABLE_A2.
     */
    public static int drawable_i2 = 2131232298;
    public static int drawable_j2 = 2131232299;
    public static int drawable_k2 = 2131232300;
    public static int drawable_l2 = 2131232301;
    public static int drawable_m2 = 2131232302;
    public static int drawable_n2 = 2131232303;
    public static int drawable_o2 = 2131232304;
    public static int drawable_p2 = 2131232305;
    public static int drawable_q2 = 2131232306;
    public static int drawable_r2 = 2131232307;
    public static int drawable_s2 = 2131232308;
    public static int drawable_t2 = 2131232309;
    public static int drawable_u2 = 2131232310;
    public static int drawable_v2 = 2131232311;
    public static int drawable_w2 = 2131232312;
    public static int drawable_x2 = 2131232313;
    public static int drawable_y2 = 2131232314;
    public static int drawable_z2 = 2131232315;

    /**
     * drawable_a3 to drawable_z3 fill 2131232419 to 2131232444 without a gap, between DRAWABLE_Z2
     * and DRAWABLE_A3.
     */
    public static int drawable_a3 = 2131232419;
    public static int drawable_b3 = 2131232420;
    public static int drawable_c3 = 2131232421;
    public static int drawable_d3 = 2131232422;
    public static int drawable_e3 = 2131232423;
    public static int drawable_f3 = 2131232424;
    public static int drawable_g3 = 2131232425;
    public static int drawable_h3 = 2131232426;
    public static int drawable_i3 = 2131232427;
    public static int drawable_j3 = 2131232428;
    public static int drawable_k3 = 2131232429;
    public static int drawable_l3 = 2131232430;
    public static int drawable_m3 = 2131232431;
    public static int drawable_n3 = 2131232432;
    public static int drawable_o3 = 2131232433;
    public static int drawable_p3 = 2131232434;
    public static int drawable_q3 = 2131232435;
    public static int drawable_r3 = 2131232436;
    public static int drawable_s3 = 2131232437;
    public static int drawable_t3 = 2131232438;
    public static int drawable_u3 = 2131232439;
    public static int drawable_v3 = 2131232440;
    public static int drawable_w3 = 2131232441;
    public static int drawable_x3 = 2131232442;
    public static int drawable_y3 = 2131232443;
    public static int drawable_z3 = 2131232444;

    /**
     * The a4 group stops at w4, not z4. Within it, a4 to j4 rise by one from 2131232481 to
     * 2131232490.
     */
    public static int drawable_a4 = 2131232481;
    public static int drawable_b4 = 2131232482;
    public static int drawable_c4 = 2131232483;
    public static int drawable_d4 = 2131232484;
    public static int drawable_e4 = 2131232485;
    public static int drawable_f4 = 2131232486;
    public static int drawable_g4 = 2131232487;
    public static int drawable_h4 = 2131232488;
    public static int drawable_i4 = 2131232489;
    public static int drawable_j4 = 2131232490;
    /**
     * k4 skips two numbers to 2131232493, and the run ends at w4 with 2131232505, the largest
     * value in the class. Any new entry must stay unique, because code comparing these ints cannot
     * tell apart two fields holding the same number.
     */
    public static int drawable_k4 = 2131232493;
    public static int drawable_l4 = 2131232494;
    public static int drawable_m4 = 2131232495;
    public static int drawable_n4 = 2131232496;
    public static int drawable_o4 = 2131232497;
    public static int drawable_p4 = 2131232498;
    public static int drawable_q4 = 2131232499;
    public static int drawable_r4 = 2131232500;
    public static int drawable_s4 = 2131232501;
    public static int drawable_t4 = 2131232502;
    public static int drawable_u4 = 2131232503;
    public static int drawable_v4 = 2131232504;
    public static int drawable_w4 = 2131232505;
    
}
