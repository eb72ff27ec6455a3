package app;

import api.ValueRecord;

// Each accessor hands out one of the ids held by feature.ResourceIds.
public final class ResourceIds implements ValueRecord {
  /**
   * Every accessor below reads a static field of this class, not per-instance state, so every
   * ResourceIds object returns the same numbers. A new id needs three changes that agree: the
   * method in ValueRecord, an override here, and a static field below copied from
   * feature.ResourceIds. If the override is missing, this class no longer compiles against the
   * interface. If the static field is missing, the return statement has nothing to resolve to.
   */
  @Override public int resourceI0() { return resourceI0; }
  @Override public int resourceLowerE4() { return resourceLowerE4; }
  @Override public int resourceLowerS0() { return resourceLowerS0; }
  @Override public int resourceLowerL1() { return resourceLowerL1; }
  @Override public int resourceG4() { return resourceG4; }
  @Override public int resourceV0() { return resourceV0; }
  @Override public int resourceLowerR2() { return resourceLowerR2; }
  @Override public int resourceP3() { return resourceP3; }
  @Override public int resourceH4() { return resourceH4; }
  @Override public int resourceLowerF3() { return resourceLowerF3; }
  @Override public int resourceLowerL3() { return resourceLowerL3; }
  @Override public int resourceE2() { return resourceE2; }
  @Override public int resourceLowerG3() { return resourceLowerG3; }
  @Override public int resourceLowerN1() { return resourceLowerN1; }
  @Override public int resourceLowerA3() { return resourceLowerA3; }
  @Override public int resourceLowerC2() { return resourceLowerC2; }
  @Override public int resourceS() { return resourceS; }
  @Override public int resourceLowerA1() { return resourceLowerA1; }
  @Override public int resourceL3() { return resourceL3; }
  @Override public int resourceLowerK1() { return resourceLowerK1; }
  @Override public int resourceE3() { return resourceE3; }
  @Override public int resourceLowerF0() { return resourceLowerF0; }
  @Override public int resourceLowerO1() { return resourceLowerO1; }
  @Override public int resourceB1() { return resourceB1; }
  @Override public int resourceT4() { return resourceT4; }
  @Override public int resourceI1() { return resourceI1; }
  @Override public int resourceLowerT0() { return resourceLowerT0; }
  @Override public int resourceZ2() { return resourceZ2; }
  @Override public int resourceP1() { return resourceP1; }
  @Override public int resourceLowerY1() { return resourceLowerY1; }
  @Override public int resourceU1() { return resourceU1; }
  @Override public int resourceQ3() { return resourceQ3; }
  @Override public int resourceM3() { return resourceM3; }
  @Override public int resourceLowerB2() { return resourceLowerB2; }
  @Override public int resourceLowerI4() { return resourceLowerI4; }
  @Override public int resourceLowerI2() { return resourceLowerI2; }
  @Override public int resourceLowerV3() { return resourceLowerV3; }
  @Override public int resourceC1() { return resourceC1; }
  @Override public int resourceF3() { return resourceF3; }
  @Override public int resourceQ4() { return resourceQ4; }
  @Override public int resourceLowerV2() { return resourceLowerV2; }
  @Override public int resourceLowerP4() { return resourceLowerP4; }
  @Override public int resourceA2() { return resourceA2; }
  @Override public int resourceLowerZ2() { return resourceLowerZ2; }
  @Override public int resourceD4() { return resourceD4; }
  @Override public int resourceM4() { return resourceM4; }
  @Override public int resourceE0() { return resourceE0; }
  @Override public int resourceY0() { return resourceY0; }
  @Override public int resourceX2() { return resourceX2; }
  @Override public int resourceI3() { return resourceI3; }
  @Override public int resourceF0() { return resourceF0; }
  @Override public int resourceR0() { return resourceR0; }
  @Override public int resourceLowerB0() { return resourceLowerB0; }
  @Override public int resourceLowerA0() { return resourceLowerA0; }
  @Override public int resourceLowerW0() { return resourceLowerW0; }
  @Override public int resourceS0() { return resourceS0; }
  @Override public int resourceLowerF1() { return resourceLowerF1; }
  @Override public int resourceN2() { return resourceN2; }
  @Override public int resourceM2() { return resourceM2; }
  @Override public int resourceJ0() { return resourceJ0; }
  @Override public int resourceY2() { return resourceY2; }
  @Override public int resourceLowerT1() { return resourceLowerT1; }
  @Override public int resourceLowerP0() { return resourceLowerP0; }
  @Override public int resourceLowerO0() { return resourceLowerO0; }
  @Override public int resourceW0() { return resourceW0; }
  @Override public int resourceU4() { return resourceU4; }
  @Override public int resourceL4() { return resourceL4; }
  @Override public int resourceT2() { return resourceT2; }
  @Override public int resourceS2() { return resourceS2; }
  @Override public int resourceLowerN2() { return resourceLowerN2; }
  @Override public int resourceLowerG1() { return resourceLowerG1; }
  @Override public int resourceK3() { return resourceK3; }
  @Override public int resourceC0() { return resourceC0; }
  @Override public int resourceB0() { return resourceB0; }
  @Override public int resourceLowerM3() { return resourceLowerM3; }
  @Override public int resourceLowerZ4() { return resourceLowerZ4; }
  @Override public int resourceLowerE2() { return resourceLowerE2; }
  @Override public int resourceLowerA4() { return resourceLowerA4; }
  @Override public int resourceLowerS4() { return resourceLowerS4; }
  @Override public int resourceLowerV1() { return resourceLowerV1; }
  @Override public int resourceB3() { return resourceB3; }
  @Override public int resourceR3() { return resourceR3; }
  @Override public int resourceLowerV4() { return resourceLowerV4; }
  @Override public int resourceZ3() { return resourceZ3; }
  @Override public int resourceJ1() { return resourceJ1; }
  @Override public int resourceS3() { return resourceS3; }
  @Override public int resourceLowerF4() { return resourceLowerF4; }
  @Override public int resourceZ0() { return resourceZ0; }
  @Override public int resourceI4() { return resourceI4; }
  @Override public int resourceV1() { return resourceV1; }
  @Override public int resourceLowerY3() { return resourceLowerY3; }
  @Override public int resourceLowerS2() { return resourceLowerS2; }
  @Override public int resourceV4() { return resourceV4; }
  @Override public int resourceLowerC3() { return resourceLowerC3; }
  @Override public int resourceLowerJ2() { return resourceLowerJ2; }
  @Override public int resourceV3() { return resourceV3; }
  @Override public int resourceLowerE3() { return resourceLowerE3; }
  @Override public int resourceLowerH3() { return resourceLowerH3; }
  @Override public int resourceLowerM1() { return resourceLowerM1; }
  @Override public int resourceLowerO4() { return resourceLowerO4; }
  @Override public int resourceLowerF2() { return resourceLowerF2; }
  @Override public int resourceT() { return resourceT; }
  @Override public int resourceLowerB1() { return resourceLowerB1; }
  @Override public int resourceM1() { return resourceM1; }
  @Override public int resourceLowerL2() { return resourceLowerL2; }
  @Override public int resourceLowerT2() { return resourceLowerT2; }
  @Override public int resourceLowerG0() { return resourceLowerG0; }
  @Override public int resourceLowerP1() { return resourceLowerP1; }
  @Override public int resourceY1() { return resourceY1; }
  @Override public int resourceE4() { return resourceE4; }
  @Override public int resourceF2() { return resourceF2; }
  @Override public int resourceLowerX3() { return resourceLowerX3; }
  @Override public int resourceO() { return resourceO; }
  @Override public int resourceW3() { return resourceW3; }
  @Override public int resourceLowerJ4() { return resourceLowerJ4; }
  @Override public int resourceU() { return resourceU; }
  @Override public int resourceO0() { return resourceO0; }
  @Override public int resourceD1() { return resourceD1; }
  @Override public int resourceLowerM2() { return resourceLowerM2; }
  @Override public int resourceI2() { return resourceI2; }
  @Override public int resourceLowerH0() { return resourceLowerH0; }
  @Override public int resourceLowerU1() { return resourceLowerU1; }
  @Override public int resourceW4() { return resourceW4; }
  @Override public int resourceLowerU4() { return resourceLowerU4; }
  @Override public int resourceLowerK0() { return resourceLowerK0; }
  @Override public int resourceLowerI3() { return resourceLowerI3; }
  @Override public int resourceLowerC1() { return resourceLowerC1; }
  @Override public int resourceLowerJ1() { return resourceLowerJ1; }
  @Override public int resourceLowerK4() { return resourceLowerK4; }
  @Override public int resourceLowerO3() { return resourceLowerO3; }
  @Override public int resourceX() { return resourceX; }
  @Override public int resourceN4() { return resourceN4; }
  @Override public int resourceLowerQ1() { return resourceLowerQ1; }
  @Override public int resourceLowerO2() { return resourceLowerO2; }
  @Override public int resourceLowerP3() { return resourceLowerP3; }
  @Override public int resourceLowerX0() { return resourceLowerX0; }
  @Override public int resourceO4() { return resourceO4; }
  @Override public int resourceLowerT4() { return resourceLowerT4; }
  @Override public int resourceLowerQ4() { return resourceLowerQ4; }
  @Override public int resourceB2() { return resourceB2; }
  @Override public int resourceO2() { return resourceO2; }
  @Override public int resourceK0() { return resourceK0; }
  @Override public int resourceB4() { return resourceB4; }
  @Override public int resourceG0() { return resourceG0; }
  @Override public int resourceE1() { return resourceE1; }
  @Override public int resourceP() { return resourceP; }
  @Override public int resourceJ2() { return resourceJ2; }
  @Override public int resourceX0() { return resourceX0; }
  @Override public int resourceLowerU0() { return resourceLowerU0; }
  @Override public int resourceT0() { return resourceT0; }
  @Override public int resourceQ1() { return resourceQ1; }
  @Override public int resourceLowerC0() { return resourceLowerC0; }
  @Override public int resourceLowerL0() { return resourceLowerL0; }
  @Override public int resourceLowerN3() { return resourceLowerN3; }
  @Override public int resourceH0() { return resourceH0; }
  @Override public int resourceA4() { return resourceA4; }
  @Override public int resourceLowerP2() { return resourceLowerP2; }
  @Override public int resourceLowerQ0() { return resourceLowerQ0; }
  @Override public int resourceP2() { return resourceP2; }
  @Override public int resourceLowerX2() { return resourceLowerX2; }
  @Override public int resourceU0() { return resourceU0; }
  @Override public int resourceLowerH1() { return resourceLowerH1; }
  @Override public int resourceC2() { return resourceC2; }
  @Override public int resourceU2() { return resourceU2; }
  @Override public int resourceLowerY0() { return resourceLowerY0; }
  @Override public int resourceR4() { return resourceR4; }
  @Override public int resourceLowerM4() { return resourceLowerM4; }
  @Override public int resourceLowerZ3() { return resourceLowerZ3; }
  @Override public int resourceLowerX4() { return resourceLowerX4; }
  @Override public int resourceD0() { return resourceD0; }
  @Override public int resourceL0() { return resourceL0; }
  @Override public int resourceLowerW1() { return resourceLowerW1; }
  @Override public int resourceLowerI1() { return resourceLowerI1; }
  @Override public int resourceLowerG4() { return resourceLowerG4; }
  @Override public int resourceQ() { return resourceQ; }
  @Override public int resourceN3() { return resourceN3; }
  @Override public int resourceH2() { return resourceH2; }
  @Override public int resourceK1() { return resourceK1; }
  @Override public int resourceLowerK3() { return resourceLowerK3; }
  @Override public int resourceC3() { return resourceC3; }
  @Override public int resourceLowerD0() { return resourceLowerD0; }
  @Override public int resourceLowerW4() { return resourceLowerW4; }
  @Override public int resourceS4() { return resourceS4; }
  @Override public int resourceW1() { return resourceW1; }
  @Override public int resourceLowerN4() { return resourceLowerN4; }
  @Override public int resourceG1() { return resourceG1; }
  @Override public int resourceLowerR0() { return resourceLowerR0; }
  @Override public int resourceLowerB4() { return resourceLowerB4; }
  @Override public int resourceF4() { return resourceF4; }
  @Override public int resourceLowerK2() { return resourceLowerK2; }
  @Override public int resourceU3() { return resourceU3; }
  @Override public int resourceS1() { return resourceS1; }
  @Override public int resourceO3() { return resourceO3; }
  @Override public int resourceA1() { return resourceA1; }
  @Override public int resourceLowerX1() { return resourceLowerX1; }
  @Override public int resourceD3() { return resourceD3; }
  @Override public int resourceLowerG2() { return resourceLowerG2; }
  @Override public int resourceLowerS3() { return resourceLowerS3; }
  @Override public int resourceO1() { return resourceO1; }
  @Override public int resourceL1() { return resourceL1; }
  @Override public int resourceH1() { return resourceH1; }
  @Override public int resourceT3() { return resourceT3; }
  @Override public int resourceLowerC4() { return resourceLowerC4; }
  @Override public int resourceY3() { return resourceY3; }
  @Override public int resourceX1() { return resourceX1; }
  @Override public int resourceT1() { return resourceT1; }
  @Override public int resourceLowerU2() { return resourceLowerU2; }
  @Override public int resourceF1() { return resourceF1; }
  @Override public int resourceLowerA2() { return resourceLowerA2; }
  @Override public int resourceLowerZ1() { return resourceLowerZ1; }
  @Override public int resourceLowerY4() { return resourceLowerY4; }
  @Override public int resourceG2() { return resourceG2; }
  @Override public int resourceP0() { return resourceP0; }
  @Override public int resourceH3() { return resourceH3; }
  @Override public int resourceN1() { return resourceN1; }
  @Override public int resourceLowerH2() { return resourceLowerH2; }
  @Override public int resourceLowerJ3() { return resourceLowerJ3; }
  @Override public int resourceLowerW3() { return resourceLowerW3; }
  @Override public int resourceLowerY2() { return resourceLowerY2; }
  @Override public int resourceZ1() { return resourceZ1; }
  @Override public int resourceR1() { return resourceR1; }
  @Override public int resourceV() { return resourceV; }
  @Override public int resourceLowerD1() { return resourceLowerD1; }
  @Override public int resourceZ() { return resourceZ; }
  @Override public int resourceLowerL4() { return resourceLowerL4; }
  @Override public int resourceW() { return resourceW; }
  @Override public int resourceLowerI0() { return resourceLowerI0; }
  @Override public int resourceLowerR1() { return resourceLowerR1; }
  @Override public int resourceJ3() { return resourceJ3; }
  @Override public int resourceX3() { return resourceX3; }
  @Override public int resourceLowerW2() { return resourceLowerW2; }
  @Override public int resourceQ0() { return resourceQ0; }
  @Override public int resourceJ4() { return resourceJ4; }
  @Override public int resourceW2() { return resourceW2; }
  @Override public int resourceV2() { return resourceV2; }
  @Override public int resourceC4() { return resourceC4; }
  @Override public int resourceLowerE1() { return resourceLowerE1; }
  @Override public int resourceLowerD3() { return resourceLowerD3; }
  @Override public int resourceL2() { return resourceL2; }
  @Override public int resourceK2() { return resourceK2; }
  @Override public int resourceLowerH4() { return resourceLowerH4; }
  @Override public int resourceLowerS1() { return resourceLowerS1; }
  @Override public int resourceLowerD4() { return resourceLowerD4; }
  @Override public int resourceLowerN0() { return resourceLowerN0; }
  @Override public int resourceLowerM0() { return resourceLowerM0; }
  @Override public int resourceY() { return resourceY; }
  @Override public int resourceA3() { return resourceA3; }
  @Override public int resourceLowerQ2() { return resourceLowerQ2; }
  @Override public int resourceR2() { return resourceR2; }
  @Override public int resourceQ2() { return resourceQ2; }
  @Override public int resourceP4() { return resourceP4; }
  @Override public int resourceK4() { return resourceK4; }
  @Override public int resourceD2() { return resourceD2; }
  @Override public int resourceA0() { return resourceA0; }
  @Override public int resourceLowerQ3() { return resourceLowerQ3; }
  @Override public int resourceLowerV0() { return resourceLowerV0; }
  @Override public int resourceX4() { return resourceX4; }
  @Override public int resourceR() { return resourceR; }
  @Override public int resourceN0() { return resourceN0; }
  @Override public int resourceLowerZ0() { return resourceLowerZ0; }
  @Override public int resourceLowerT3() { return resourceLowerT3; }
  @Override public int resourceLowerR3() { return resourceLowerR3; }
  @Override public int resourceLowerE0() { return resourceLowerE0; }
  @Override public int resourceLowerB3() { return resourceLowerB3; }
  @Override public int resourceM0() { return resourceM0; }
  @Override public int resourceG3() { return resourceG3; }
  @Override public int resourceLowerD2() { return resourceLowerD2; }
  @Override public int resourceLowerU3() { return resourceLowerU3; }
  @Override public int resourceLowerR4() { return resourceLowerR4; }
  @Override public int resourceLowerJ0() { return resourceLowerJ0; }

  /**
   * INSTANCE is created before any of the static fields below are assigned. The implicit
   * constructor reads none of them, so this order does no harm. If a constructor is ever added
   * that calls an accessor or reads a field, it may see 0 instead of the id. That happens for any
   * field whose initializer is not a compile-time constant, because such fields are assigned in
   * declaration order after this line. Keep any such work out of construction, or move this
   * declaration below the fields.
   */
  public static final ResourceIds INSTANCE = new ResourceIds();

  /**
   * Each field copies the value of the field with the same name in feature.ResourceIds. The copy
   * depends on what that source is. If the source is a compile-time constant, javac writes the
   * number into this class, and into every class that reads the field here. That number stays
   * fixed until those classes are rebuilt, even if feature.ResourceIds changes. If the source is
   * not a constant, the value is read once, when this class is initialized, which also initializes
   * feature.ResourceIds. After that it never changes, because the field is final.
   */
  public static final int resourceO = feature.ResourceIds.resourceO;
  public static final int resourceQ1 = feature.ResourceIds.resourceQ1;
  public static final int resourceLowerD3 = feature.ResourceIds.resourceLowerD3;
  public static final int resourceLowerR3 = feature.ResourceIds.resourceLowerR3;
  public static final int resourceK3 = feature.ResourceIds.resourceK3;
  public static final int resourceV3 = feature.ResourceIds.resourceV3;
  public static final int resourceLowerG4 = feature.ResourceIds.resourceLowerG4;
  public static final int resourceLowerY4 = feature.ResourceIds.resourceLowerY4;
  public static final int resourceLowerJ0 = feature.ResourceIds.resourceLowerJ0;
  public static final int resourceY0 = feature.ResourceIds.resourceY0;
  public static final int resourceLowerJ1 = feature.ResourceIds.resourceLowerJ1;
  public static final int resourceLowerU1 = feature.ResourceIds.resourceLowerU1;
  public static final int resourceF1 = feature.ResourceIds.resourceF1;
  public static final int resourceR1 = feature.ResourceIds.resourceR1;
  public static final int resourceLowerC2 = feature.ResourceIds.resourceLowerC2;
  public static final int resourceLowerN2 = feature.ResourceIds.resourceLowerN2;
  public static final int resourceLowerX2 = feature.ResourceIds.resourceLowerX2;
  public static final int resourceH2 = feature.ResourceIds.resourceH2;
  public static final int resourceO2 = feature.ResourceIds.resourceO2;
  public static final int resourceV2 = feature.ResourceIds.resourceV2;
  public static final int resourceW2 = feature.ResourceIds.resourceW2;
  public static final int resourceX2 = feature.ResourceIds.resourceX2;
  public static final int resourceZ2 = feature.ResourceIds.resourceZ2;
  public static final int resourceLowerE3 = feature.ResourceIds.resourceLowerE3;
  public static final int resourceLowerI3 = feature.ResourceIds.resourceLowerI3;
  public static final int resourceLowerJ3 = feature.ResourceIds.resourceLowerJ3;
  public static final int resourceLowerK3 = feature.ResourceIds.resourceLowerK3;
  public static final int resourceLowerL3 = feature.ResourceIds.resourceLowerL3;
  public static final int resourceLowerM3 = feature.ResourceIds.resourceLowerM3;
  public static final int resourceLowerN3 = feature.ResourceIds.resourceLowerN3;
  public static final int resourceLowerO3 = feature.ResourceIds.resourceLowerO3;
  public static final int resourceLowerP3 = feature.ResourceIds.resourceLowerP3;
  public static final int resourceLowerQ3 = feature.ResourceIds.resourceLowerQ3;
  public static final int resourceLowerS3 = feature.ResourceIds.resourceLowerS3;
  public static final int resourceLowerU3 = feature.ResourceIds.resourceLowerU3;
  public static final int resourceLowerV3 = feature.ResourceIds.resourceLowerV3;
  public static final int resourceLowerX3 = feature.ResourceIds.resourceLowerX3;
  public static final int resourceLowerY3 = feature.ResourceIds.resourceLowerY3;
  public static final int resourceLowerZ3 = feature.ResourceIds.resourceLowerZ3;
  public static final int resourceD3 = feature.ResourceIds.resourceD3;
  public static final int resourceE3 = feature.ResourceIds.resourceE3;
  public static final int resourceG3 = feature.ResourceIds.resourceG3;
  public static final int resourceI3 = feature.ResourceIds.resourceI3;
  public static final int resourceL3 = feature.ResourceIds.resourceL3;
  public static final int resourceM3 = feature.ResourceIds.resourceM3;
  public static final int resourceN3 = feature.ResourceIds.resourceN3;
  public static final int resourceO3 = feature.ResourceIds.resourceO3;
  public static final int resourceP3 = feature.ResourceIds.resourceP3;
  public static final int resourceQ3 = feature.ResourceIds.resourceQ3;
  public static final int resourceR3 = feature.ResourceIds.resourceR3;
  public static final int resourceS3 = feature.ResourceIds.resourceS3;
  public static final int resourceT3 = feature.ResourceIds.resourceT3;
  public static final int resourceU3 = feature.ResourceIds.resourceU3;
  public static final int resourceW3 = feature.ResourceIds.resourceW3;
  public static final int resourceX3 = feature.ResourceIds.resourceX3;
  public static final int resourceY3 = feature.ResourceIds.resourceY3;
  public static final int resourceZ3 = feature.ResourceIds.resourceZ3;
  public static final int resourceLowerA4 = feature.ResourceIds.resourceLowerA4;
  public static final int resourceLowerB4 = feature.ResourceIds.resourceLowerB4;
  public static final int resourceLowerC4 = feature.ResourceIds.resourceLowerC4;
  public static final int resourceLowerD4 = feature.ResourceIds.resourceLowerD4;
  public static final int resourceLowerE4 = feature.ResourceIds.resourceLowerE4;
  public static final int resourceLowerF4 = feature.ResourceIds.resourceLowerF4;
  public static final int resourceLowerH4 = feature.ResourceIds.resourceLowerH4;
  public static final int resourceLowerI4 = feature.ResourceIds.resourceLowerI4;
  public static final int resourceLowerJ4 = feature.ResourceIds.resourceLowerJ4;
  public static final int resourceLowerK4 = feature.ResourceIds.resourceLowerK4;
  public static final int resourceLowerL4 = feature.ResourceIds.resourceLowerL4;
  public static final int resourceLowerR4 = feature.ResourceIds.resourceLowerR4;
  public static final int resourceLowerS4 = feature.ResourceIds.resourceLowerS4;
  public static final int resourceLowerV4 = feature.ResourceIds.resourceLowerV4;
  public static final int resourceLowerW4 = feature.ResourceIds.resourceLowerW4;
  public static final int resourceLowerX4 = feature.ResourceIds.resourceLowerX4;
  public static final int resourceLowerZ4 = feature.ResourceIds.resourceLowerZ4;
  public static final int resourceA4 = feature.ResourceIds.resourceA4;
  public static final int resourceB4 = feature.ResourceIds.resourceB4;
  public static final int resourceC4 = feature.ResourceIds.resourceC4;
  public static final int resourceD4 = feature.ResourceIds.resourceD4;
  public static final int resourceE4 = feature.ResourceIds.resourceE4;
  public static final int resourceF4 = feature.ResourceIds.resourceF4;
  public static final int resourceG4 = feature.ResourceIds.resourceG4;
  public static final int resourceH4 = feature.ResourceIds.resourceH4;
  public static final int resourceI4 = feature.ResourceIds.resourceI4;
  public static final int resourceJ4 = feature.ResourceIds.resourceJ4;
  public static final int resourceK4 = feature.ResourceIds.resourceK4;
  public static final int resourceL4 = feature.ResourceIds.resourceL4;
  public static final int resourceM4 = feature.ResourceIds.resourceM4;
  public static final int resourceN4 = feature.ResourceIds.resourceN4;
  public static final int resourceO4 = feature.ResourceIds.resourceO4;
  public static final int resourceP4 = feature.ResourceIds.resourceP4;
  public static final int resourceQ4 = feature.ResourceIds.resourceQ4;
  public static final int resourceR4 = feature.ResourceIds.resourceR4;
  public static final int resourceS4 = feature.ResourceIds.resourceS4;
  /**
   * Single-letter names such as resourceP and resourceQ follow the same rule as the numbered ones.
   * Each copies the field of the same name in feature.ResourceIds and has its own accessor above.
   * They are separate ids, not prefixes or bases of the numbered variants.
   */
  public static final int resourceP = feature.ResourceIds.resourceP;
  public static final int resourceQ = feature.ResourceIds.resourceQ;
  public static final int resourceR = feature.ResourceIds.resourceR;
  public static final int resourceS = feature.ResourceIds.resourceS;
  public static final int resourceT = feature.ResourceIds.resourceT;
  public static final int resourceU = feature.ResourceIds.resourceU;
  public static final int resourceV = feature.ResourceIds.resourceV;
  public static final int resourceW = feature.ResourceIds.resourceW;
  public static final int resourceX = feature.ResourceIds.resourceX;
  public static final int resourceY = feature.ResourceIds.resourceY;
  public static final int resourceZ = feature.ResourceIds.resourceZ;
  /**
   * The lower-case-letter series starts here. Names with "Lower" and names without it are separate
   * fields. For example, resourceLowerA0 and resourceA0 are copied from different sources and can
   * differ. When matching an accessor to its field, keep the "Lower" part in the name.
   */
  public static final int resourceLowerA0 = feature.ResourceIds.resourceLowerA0;
  public static final int resourceLowerB0 = feature.ResourceIds.resourceLowerB0;
  public static final int resourceLowerC0 = feature.ResourceIds.resourceLowerC0;
  public static final int resourceLowerD0 = feature.ResourceIds.resourceLowerD0;
  public static final int resourceLowerE0 = feature.ResourceIds.resourceLowerE0;
  public static final int resourceLowerF0 = feature.ResourceIds.resourceLowerF0;
  public static final int resourceLowerG0 = feature.ResourceIds.resourceLowerG0;
  public static final int resourceLowerH0 = feature.ResourceIds.resourceLowerH0;
  public static final int resourceLowerI0 = feature.ResourceIds.resourceLowerI0;
  public static final int resourceLowerK0 = feature.ResourceIds.resourceLowerK0;
  public static final int resourceLowerL0 = feature.ResourceIds.resourceLowerL0;
  public static final int resourceLowerM0 = feature.ResourceIds.resourceLowerM0;
  public static final int resourceLowerN0 = feature.ResourceIds.resourceLowerN0;
  public static final int resourceLowerO0 = feature.ResourceIds.resourceLowerO0;
  public static final int resourceLowerP0 = feature.ResourceIds.resourceLowerP0;
  public static final int resourceLowerQ0 = feature.ResourceIds.resourceLowerQ0;
  public static final int resourceLowerR0 = feature.ResourceIds.resourceLowerR0;
  public static final int resourceLowerS0 = feature.ResourceIds.resourceLowerS0;
  public static final int resourceLowerT0 = feature.ResourceIds.resourceLowerT0;
  public static final int resourceLowerU0 = feature.ResourceIds.resourceLowerU0;
  public static final int resourceLowerV0 = feature.ResourceIds.resourceLowerV0;
  public static final int resourceLowerW0 = feature.ResourceIds.resourceLowerW0;
  public static final int resourceLowerX0 = feature.ResourceIds.resourceLowerX0;
  public static final int resourceLowerY0 = feature.ResourceIds.resourceLowerY0;
  public static final int resourceLowerZ0 = feature.ResourceIds.resourceLowerZ0;
  public static final int resourceA0 = feature.ResourceIds.resourceA0;
  public static final int resourceB0 = feature.ResourceIds.resourceB0;
  public static final int resourceC0 = feature.ResourceIds.resourceC0;
  public static final int resourceD0 = feature.ResourceIds.resourceD0;
  public static final int resourceE0 = feature.ResourceIds.resourceE0;
  public static final int resourceF0 = feature.ResourceIds.resourceF0;
  public static final int resourceG0 = feature.ResourceIds.resourceG0;
  public static final int resourceH0 = feature.ResourceIds.resourceH0;
  public static final int resourceI0 = feature.ResourceIds.resourceI0;
  public static final int resourceJ0 = feature.ResourceIds.resourceJ0;
  public static final int resourceK0 = feature.ResourceIds.resourceK0;
  public static final int resourceL0 = feature.ResourceIds.resourceL0;
  public static final int resourceM0 = feature.ResourceIds.resourceM0;
  public static final int resourceN0 = feature.ResourceIds.resourceN0;
  public static final int resourceO0 = feature.ResourceIds.resourceO0;
  public static final int resourceP0 = feature.ResourceIds.resourceP0;
  public static final int resourceQ0 = feature.ResourceIds.resourceQ0;
  public static final int resourceR0 = feature.ResourceIds.resourceR0;
  public static final int resourceS0 = feature.ResourceIds.resourceS0;
  public static final int resourceT0 = feature.ResourceIds.resourceT0;
  public static final int resourceU0 = feature.ResourceIds.resourceU0;
  public static final int resourceV0 = feature.ResourceIds.resourceV0;
  public static final int resourceW0 = feature.ResourceIds.resourceW0;
  public static final int resourceX0 = feature.ResourceIds.resourceX0;
  public static final int resourceZ0 = feature.ResourceIds.resourceZ0;
  public static final int resourceLowerA1 = feature.ResourceIds.resourceLowerA1;
  public static final int resourceLowerB1 = feature.ResourceIds.resourceLowerB1;
  public static final int resourceLowerC1 = feature.ResourceIds.resourceLowerC1;
  public static final int resourceLowerD1 = feature.ResourceIds.resourceLowerD1;
  public static final int resourceLowerE1 = feature.ResourceIds.resourceLowerE1;
  public static final int resourceLowerF1 = feature.ResourceIds.resourceLowerF1;
  public static final int resourceLowerG1 = feature.ResourceIds.resourceLowerG1;
  public static final int resourceLowerH1 = feature.ResourceIds.resourceLowerH1;
  public static final int resourceLowerI1 = feature.ResourceIds.resourceLowerI1;
  public static final int resourceLowerK1 = feature.ResourceIds.resourceLowerK1;
  public static final int resourceLowerL1 = feature.ResourceIds.resourceLowerL1;
  public static final int resourceLowerM1 = feature.ResourceIds.resourceLowerM1;
  public static final int resourceLowerN1 = feature.ResourceIds.resourceLowerN1;
  public static final int resourceLowerO1 = feature.ResourceIds.resourceLowerO1;
  public static final int resourceLowerP1 = feature.ResourceIds.resourceLowerP1;
  public static final int resourceLowerQ1 = feature.ResourceIds.resourceLowerQ1;
  public static final int resourceLowerR1 = feature.ResourceIds.resourceLowerR1;
  public static final int resourceLowerS1 = feature.ResourceIds.resourceLowerS1;
  public static final int resourceLowerT1 = feature.ResourceIds.resourceLowerT1;
  public static final int resourceLowerV1 = feature.ResourceIds.resourceLowerV1;
  public static final int resourceLowerW1 = feature.ResourceIds.resourceLowerW1;
  public static final int resourceLowerX1 = feature.ResourceIds.resourceLowerX1;
  public static final int resourceLowerY1 = feature.ResourceIds.resourceLowerY1;
  public static final int resourceLowerZ1 = feature.ResourceIds.resourceLowerZ1;
  public static final int resourceA1 = feature.ResourceIds.resourceA1;
  public static final int resourceB1 = feature.ResourceIds.resourceB1;
  public static final int resourceC1 = feature.ResourceIds.resourceC1;
  public static final int resourceD1 = feature.ResourceIds.resourceD1;
  public static final int resourceE1 = feature.ResourceIds.resourceE1;
  public static final int resourceG1 = feature.ResourceIds.resourceG1;
  public static final int resourceH1 = feature.ResourceIds.resourceH1;
  public static final int resourceI1 = feature.ResourceIds.resourceI1;
  public static final int resourceJ1 = feature.ResourceIds.resourceJ1;
  public static final int resourceK1 = feature.ResourceIds.resourceK1;
  public static final int resourceL1 = feature.ResourceIds.resourceL1;
  public static final int resourceM1 = feature.ResourceIds.resourceM1;
  public static final int resourceN1 = feature.ResourceIds.resourceN1;
  public static final int resourceO1 = feature.ResourceIds.resourceO1;
  public static final int resourceP1 = feature.ResourceIds.resourceP1;
  public static final int resourceS1 = feature.ResourceIds.resourceS1;
  public static final int resourceT1 = feature.ResourceIds.resourceT1;
  public static final int resourceU1 = feature.ResourceIds.resourceU1;
  public static final int resourceV1 = feature.ResourceIds.resourceV1;
  public static final int resourceW1 = feature.ResourceIds.resourceW1;
  public static final int resourceX1 = feature.ResourceIds.resourceX1;
  public static final int resourceY1 = feature.ResourceIds.resourceY1;
  public static final int resourceZ1 = feature.ResourceIds.resourceZ1;
  public static final int resourceLowerA2 = feature.ResourceIds.resourceLowerA2;
  public static final int resourceLowerB2 = feature.ResourceIds.resourceLowerB2;
  public static final int resourceLowerD2 = feature.ResourceIds.resourceLowerD2;
  public static final int resourceLowerE2 = feature.ResourceIds.resourceLowerE2;
  public static final int resourceLowerF2 = feature.ResourceIds.resourceLowerF2;
  public static final int resourceLowerG2 = feature.ResourceIds.resourceLowerG2;
  public static final int resourceLowerH2 = feature.ResourceIds.resourceLowerH2;
  public static final int resourceLowerI2 = feature.ResourceIds.resourceLowerI2;
  public static final int resourceLowerJ2 = feature.ResourceIds.resourceLowerJ2;
  public static final int resourceLowerK2 = feature.ResourceIds.resourceLowerK2;
  public static final int resourceLowerL2 = feature.ResourceIds.resourceLowerL2;
  public static final int resourceLowerM2 = feature.ResourceIds.resourceLowerM2;
  public static final int resourceLowerO2 = feature.ResourceIds.resourceLowerO2;
  public static final int resourceLowerP2 = feature.ResourceIds.resourceLowerP2;
  public static final int resourceLowerQ2 = feature.ResourceIds.resourceLowerQ2;
  public static final int resourceLowerR2 = feature.ResourceIds.resourceLowerR2;
  public static final int resourceLowerS2 = feature.ResourceIds.resourceLowerS2;
  public static final int resourceLowerT2 = feature.ResourceIds.resourceLowerT2;
  public static final int resourceLowerU2 = feature.ResourceIds.resourceLowerU2;
  public static final int resourceLowerV2 = feature.ResourceIds.resourceLowerV2;
  public static final int resourceLowerW2 = feature.ResourceIds.resourceLowerW2;
  public static final int resourceLowerY2 = feature.ResourceIds.resourceLowerY2;
  public static final int resourceLowerZ2 = feature.ResourceIds.resourceLowerZ2;
  public static final int resourceA2 = feature.ResourceIds.resourceA2;
  public static final int resourceB2 = feature.ResourceIds.resourceB2;
  public static final int resourceC2 = feature.ResourceIds.resourceC2;
  public static final int resourceD2 = feature.ResourceIds.resourceD2;
  public static final int resourceE2 = feature.ResourceIds.resourceE2;
  public static final int resourceF2 = feature.ResourceIds.resourceF2;
  public static final int resourceG2 = feature.ResourceIds.resourceG2;
  public static final int resourceI2 = feature.ResourceIds.resourceI2;
  public static final int resourceJ2 = feature.ResourceIds.resourceJ2;
  public static final int resourceK2 = feature.ResourceIds.resourceK2;
  public static final int resourceL2 = feature.ResourceIds.resourceL2;
  public static final int resourceM2 = feature.ResourceIds.resourceM2;
  public static final int resourceN2 = feature.ResourceIds.resourceN2;
  public static final int resourceP2 = feature.ResourceIds.resourceP2;
  public static final int resourceQ2 = feature.ResourceIds.resourceQ2;
  public static final int resourceR2 = feature.ResourceIds.resourceR2;
  public static final int resourceS2 = feature.ResourceIds.resourceS2;
  public static final int resourceT2 = feature.ResourceIds.resourceT2;
  public static final int resourceU2 = feature.ResourceIds.resourceU2;
  public static final int resourceY2 = feature.ResourceIds.resourceY2;
  public static final int resourceLowerA3 = feature.ResourceIds.resourceLowerA3;
  public static final int resourceLowerB3 = feature.ResourceIds.resourceLowerB3;
  public static final int resourceLowerC3 = feature.ResourceIds.resourceLowerC3;
  public static final int resourceLowerF3 = feature.ResourceIds.resourceLowerF3;
  public static final int resourceLowerG3 = feature.ResourceIds.resourceLowerG3;
  public static final int resourceLowerH3 = feature.ResourceIds.resourceLowerH3;
  public static final int resourceLowerT3 = feature.ResourceIds.resourceLowerT3;
  public static final int resourceLowerW3 = feature.ResourceIds.resourceLowerW3;
  public static final int resourceA3 = feature.ResourceIds.resourceA3;
  public static final int resourceB3 = feature.ResourceIds.resourceB3;
  public static final int resourceC3 = feature.ResourceIds.resourceC3;
  public static final int resourceF3 = feature.ResourceIds.resourceF3;
  public static final int resourceH3 = feature.ResourceIds.resourceH3;
  public static final int resourceJ3 = feature.ResourceIds.resourceJ3;
  public static final int resourceLowerM4 = feature.ResourceIds.resourceLowerM4;
  public static final int resourceLowerN4 = feature.ResourceIds.resourceLowerN4;
  public static final int resourceLowerO4 = feature.ResourceIds.resourceLowerO4;
  public static final int resourceLowerP4 = feature.ResourceIds.resourceLowerP4;
  public static final int resourceLowerQ4 = feature.ResourceIds.resourceLowerQ4;
  public static final int resourceLowerT4 = feature.ResourceIds.resourceLowerT4;
  public static final int resourceLowerU4 = feature.ResourceIds.resourceLowerU4;
  /**
   * These last lines are out of alphabetical order. Only the names tie a field to its source and
   * its accessor, so new ids can go anywhere in the list.
   */
  public static final int resourceT4 = feature.ResourceIds.resourceT4;
  public static final int resourceW4 = feature.ResourceIds.resourceW4;
  public static final int resourceV4 = feature.ResourceIds.resourceV4;
  public static final int resourceU4 = feature.ResourceIds.resourceU4;
  public static final int resourceX4 = feature.ResourceIds.resourceX4;
}
