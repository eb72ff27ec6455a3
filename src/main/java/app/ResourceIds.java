/*
 * Republishes a block of int ids from app.feature.ResourceIds in the app package, both as public
 * static final fields and as instance accessors that the ValueRecord interface requires. Each
 * field is assigned once, during class initialization, from the field of the same name in the
 * feature class. Each accessor returns its own field, so a caller holding the shared INSTANCE
 * through a ValueRecord reference sees the same values as a caller reading the static fields.
 * Besides these constants the class holds no state. The only order that matters is that class
 * initialization finishes before an accessor's result is relied on, since INSTANCE is built before
 * the fields are assigned.
 */
package app;

import api.ValueRecord;

// Each accessor hands out one of the ids held by feature.ResourceIds.
public final class ResourceIds implements ValueRecord {
  @Override public int resourceI0() { return resourceI0; }
  @Override public int resourceLowerE4() { return resourceLowerE4; }
  @Override public int resourceLowerS0() { return resourceLowerS0; }
  @Override public int resourceLowerL1() { return resourceLowerL1; }
  /**
   * Adding an id takes three edits that must agree: a method declared in ValueRecord, a public
   * static final field below that copies the feature value, and an accessor here that returns it.
   * If the field is left out, the accessor body fails to compile because its name resolves to
   * nothing.
   */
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
  /**
   * This one returns resourceS, not a suffixed neighbour such as resourceS0 or resourceLowerS0.
   * When editing, match the accessor name and the returned field exactly. A swap between
   * look-alike names still compiles and quietly hands back the wrong id, and nothing in this class
   * would catch it.
   */
  @Override public int resourceS() { return resourceS; }
  @Override public int resourceLowerA1() { return resourceLowerA1; }
  @Override public int resourceL3() { return resourceL3; }
  @Override public int resourceLowerK1() { return resourceLowerK1; }
  @Override public int resourceE3() { return resourceE3; }
  @Override public int resourceLowerF0() { return resourceLowerF0; }
  @Override public int resourceLowerO1() { return resourceLowerO1; }
  @Override public int resourceB1() { return resourceB1; }
  @Override public int resourceT4() { return resourceT4; }
  /**
   * The simple name in each method body resolves to the static field declared in this class, not
   * to the feature class's field of the same name. So an accessor always reports what this class
   * copied, even though both classes use identical names.
   */
  @Override public int resourceI1() { return resourceI1; }
  @Override public int resourceLowerT0() { return resourceLowerT0; }
  @Override public int resourceZ2() { return resourceZ2; }
  @Override public int resourceP1() { return resourceP1; }
  @Override public int resourceLowerY1() { return resourceLowerY1; }
  @Override public int resourceU1() { return resourceU1; }
  @Override public int resourceQ3() { return resourceQ3; }
  /**
   * The class is final, so no subclass can override these accessors to return anything other than
   * the static fields. A ValueRecord obtained from INSTANCE, or from any other instance of this
   * class, yields these values.
   */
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
  /**
   * Calling an accessor on any instance gives the same result as calling it on INSTANCE, because
   * no method reads instance state. The implicit no-argument constructor sets nothing, so every
   * instance is interchangeable.
   */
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
  /**
   * The accessor order follows neither the alphabet nor the order of the fields below. Java binds
   * each method and each field by name, so reordering either list changes nothing at run time.
   */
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
  /**
   * resourceT is one of the ids whose name carries no digit. It is exposed exactly like the
   * suffixed ones, through both a field and an accessor, and it stays a separate value from
   * resourceT0 through resourceT4.
   */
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
  /**
   * The accessor cannot throw or return null. It could see 0 only if it ran while the static
   * initializer of this class was still in progress and its field was not a compile-time constant.
   */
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
  /**
   * The result is a primitive int, so the caller gets its own copy of the number. Nothing done
   * with the returned value can change the stored id.
   */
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
  /**
   * Each accessor is a single field read with no branching or allocation, so callers can call it
   * repeatedly instead of caching the result themselves.
   */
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
  /**
   * resourceY is separate from resourceY0 and the other Y-suffixed ids. Each accessor here is
   * bound to one field only, and the accessors do not derive any id from another.
   */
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
  /**
   * resourceLowerJ0 closes the accessor list. After it come the shared instance and the field
   * block, and every name returned above must have a matching field declared there.
   */
  @Override public int resourceLowerJ0() { return resourceLowerJ0; }

  /**
   * Static initializers run in textual order, so INSTANCE is created before any id field below is
   * assigned. Later callers are unaffected, because the constructor reads nothing and the
   * accessors read the fields only when called. Code that runs during this class's own static
   * initialization, however, must not expect real ids from INSTANCE before the field block has
   * run, unless those fields are compile-time constants.
   */
  public static final ResourceIds INSTANCE = new ResourceIds();

  /**
   * Each field must use the fully qualified app.feature.ResourceIds name. Inside this file the
   * simple name ResourceIds means this class itself, so writing ResourceIds.resourceO would read
   * this same field during its own initialization and assign 0 instead of the feature id.
   */
  public static final int resourceO = app.feature.ResourceIds.resourceO;
  /**
   * If the feature field is a constant variable, this field is one too, and javac copies its value
   * into every class that reads it. Such callers keep the old number until they are recompiled
   * after the feature id changes.
   */
  public static final int resourceQ1 = app.feature.ResourceIds.resourceQ1;
  public static final int resourceLowerD3 = app.feature.ResourceIds.resourceLowerD3;
  public static final int resourceLowerR3 = app.feature.ResourceIds.resourceLowerR3;
  public static final int resourceK3 = app.feature.ResourceIds.resourceK3;
  public static final int resourceV3 = app.feature.ResourceIds.resourceV3;
  public static final int resourceLowerG4 = app.feature.ResourceIds.resourceLowerG4;
  public static final int resourceLowerY4 = app.feature.ResourceIds.resourceLowerY4;
  public static final int resourceLowerJ0 = app.feature.ResourceIds.resourceLowerJ0;
  /**
   * The fields are public, static and final. Code may read them directly, as
   * app.ResourceIds.resourceY0, without going through INSTANCE, and nothing can reassign them once
   * initialization is done.
   */
  public static final int resourceY0 = app.feature.ResourceIds.resourceY0;
  public static final int resourceLowerJ1 = app.feature.ResourceIds.resourceLowerJ1;
  public static final int resourceLowerU1 = app.feature.ResourceIds.resourceLowerU1;
  public static final int resourceF1 = app.feature.ResourceIds.resourceF1;
  public static final int resourceR1 = app.feature.ResourceIds.resourceR1;
  public static final int resourceLowerC2 = app.feature.ResourceIds.resourceLowerC2;
  public static final int resourceLowerN2 = app.feature.ResourceIds.resourceLowerN2;
  public static final int resourceLowerX2 = app.feature.ResourceIds.resourceLowerX2;
  public static final int resourceH2 = app.feature.ResourceIds.resourceH2;
  public static final int resourceO2 = app.feature.ResourceIds.resourceO2;
  /**
   * No field here reads another field of this class, so their order in the block affects neither
   * the values nor correctness. Each one depends only on its namesake in the feature class.
   */
  public static final int resourceV2 = app.feature.ResourceIds.resourceV2;
  public static final int resourceW2 = app.feature.ResourceIds.resourceW2;
  public static final int resourceX2 = app.feature.ResourceIds.resourceX2;
  public static final int resourceZ2 = app.feature.ResourceIds.resourceZ2;
  public static final int resourceLowerE3 = app.feature.ResourceIds.resourceLowerE3;
  public static final int resourceLowerI3 = app.feature.ResourceIds.resourceLowerI3;
  public static final int resourceLowerJ3 = app.feature.ResourceIds.resourceLowerJ3;
  public static final int resourceLowerK3 = app.feature.ResourceIds.resourceLowerK3;
  public static final int resourceLowerL3 = app.feature.ResourceIds.resourceLowerL3;
  public static final int resourceLowerM3 = app.feature.ResourceIds.resourceLowerM3;
  public static final int resourceLowerN3 = app.feature.ResourceIds.resourceLowerN3;
  public static final int resourceLowerO3 = app.feature.ResourceIds.resourceLowerO3;
  public static final int resourceLowerP3 = app.feature.ResourceIds.resourceLowerP3;
  public static final int resourceLowerQ3 = app.feature.ResourceIds.resourceLowerQ3;
  public static final int resourceLowerS3 = app.feature.ResourceIds.resourceLowerS3;
  public static final int resourceLowerU3 = app.feature.ResourceIds.resourceLowerU3;
  public static final int resourceLowerV3 = app.feature.ResourceIds.resourceLowerV3;
  public static final int resourceLowerX3 = app.feature.ResourceIds.resourceLowerX3;
  public static final int resourceLowerY3 = app.feature.ResourceIds.resourceLowerY3;
  public static final int resourceLowerZ3 = app.feature.ResourceIds.resourceLowerZ3;
  /**
   * If reading a value here triggers initialization of app.feature.ResourceIds and that
   * initialization throws, initializing this class fails too. Later attempts to use this class
   * then throw NoClassDefFoundError rather than returning ids.
   */
  public static final int resourceD3 = app.feature.ResourceIds.resourceD3;
  public static final int resourceE3 = app.feature.ResourceIds.resourceE3;
  public static final int resourceG3 = app.feature.ResourceIds.resourceG3;
  public static final int resourceI3 = app.feature.ResourceIds.resourceI3;
  public static final int resourceL3 = app.feature.ResourceIds.resourceL3;
  public static final int resourceM3 = app.feature.ResourceIds.resourceM3;
  public static final int resourceN3 = app.feature.ResourceIds.resourceN3;
  public static final int resourceO3 = app.feature.ResourceIds.resourceO3;
  public static final int resourceP3 = app.feature.ResourceIds.resourceP3;
  public static final int resourceQ3 = app.feature.ResourceIds.resourceQ3;
  public static final int resourceR3 = app.feature.ResourceIds.resourceR3;
  public static final int resourceS3 = app.feature.ResourceIds.resourceS3;
  public static final int resourceT3 = app.feature.ResourceIds.resourceT3;
  public static final int resourceU3 = app.feature.ResourceIds.resourceU3;
  public static final int resourceW3 = app.feature.ResourceIds.resourceW3;
  public static final int resourceX3 = app.feature.ResourceIds.resourceX3;
  public static final int resourceY3 = app.feature.ResourceIds.resourceY3;
  public static final int resourceZ3 = app.feature.ResourceIds.resourceZ3;
  /**
   * The ids are copied by value: each int field holds its own number, so nothing done to this
   * class can alter app.feature.ResourceIds. The two classes agree only because each field was
   * assigned from its namesake.
   */
  public static final int resourceLowerA4 = app.feature.ResourceIds.resourceLowerA4;
  public static final int resourceLowerB4 = app.feature.ResourceIds.resourceLowerB4;
  public static final int resourceLowerC4 = app.feature.ResourceIds.resourceLowerC4;
  public static final int resourceLowerD4 = app.feature.ResourceIds.resourceLowerD4;
  public static final int resourceLowerE4 = app.feature.ResourceIds.resourceLowerE4;
  public static final int resourceLowerF4 = app.feature.ResourceIds.resourceLowerF4;
  public static final int resourceLowerH4 = app.feature.ResourceIds.resourceLowerH4;
  public static final int resourceLowerI4 = app.feature.ResourceIds.resourceLowerI4;
  public static final int resourceLowerJ4 = app.feature.ResourceIds.resourceLowerJ4;
  public static final int resourceLowerK4 = app.feature.ResourceIds.resourceLowerK4;
  public static final int resourceLowerL4 = app.feature.ResourceIds.resourceLowerL4;
  public static final int resourceLowerR4 = app.feature.ResourceIds.resourceLowerR4;
  public static final int resourceLowerS4 = app.feature.ResourceIds.resourceLowerS4;
  public static final int resourceLowerV4 = app.feature.ResourceIds.resourceLowerV4;
  public static final int resourceLowerW4 = app.feature.ResourceIds.resourceLowerW4;
  public static final int resourceLowerX4 = app.feature.ResourceIds.resourceLowerX4;
  public static final int resourceLowerZ4 = app.feature.ResourceIds.resourceLowerZ4;
  public static final int resourceA4 = app.feature.ResourceIds.resourceA4;
  public static final int resourceB4 = app.feature.ResourceIds.resourceB4;
  public static final int resourceC4 = app.feature.ResourceIds.resourceC4;
  public static final int resourceD4 = app.feature.ResourceIds.resourceD4;
  public static final int resourceE4 = app.feature.ResourceIds.resourceE4;
  public static final int resourceF4 = app.feature.ResourceIds.resourceF4;
  public static final int resourceG4 = app.feature.ResourceIds.resourceG4;
  public static final int resourceH4 = app.feature.ResourceIds.resourceH4;
  public static final int resourceI4 = app.feature.ResourceIds.resourceI4;
  public static final int resourceJ4 = app.feature.ResourceIds.resourceJ4;
  public static final int resourceK4 = app.feature.ResourceIds.resourceK4;
  public static final int resourceL4 = app.feature.ResourceIds.resourceL4;
  public static final int resourceM4 = app.feature.ResourceIds.resourceM4;
  public static final int resourceN4 = app.feature.ResourceIds.resourceN4;
  public static final int resourceO4 = app.feature.ResourceIds.resourceO4;
  public static final int resourceP4 = app.feature.ResourceIds.resourceP4;
  public static final int resourceQ4 = app.feature.ResourceIds.resourceQ4;
  public static final int resourceR4 = app.feature.ResourceIds.resourceR4;
  public static final int resourceS4 = app.feature.ResourceIds.resourceS4;
  /**
   * This run holds the ids whose names have no digit, resourceP through resourceZ; resourceO is
   * assigned near the top of the block instead. Each still takes its value from the feature field
   * of exactly the same name.
   */
  public static final int resourceP = app.feature.ResourceIds.resourceP;
  public static final int resourceQ = app.feature.ResourceIds.resourceQ;
  public static final int resourceR = app.feature.ResourceIds.resourceR;
  public static final int resourceS = app.feature.ResourceIds.resourceS;
  public static final int resourceT = app.feature.ResourceIds.resourceT;
  public static final int resourceU = app.feature.ResourceIds.resourceU;
  public static final int resourceV = app.feature.ResourceIds.resourceV;
  public static final int resourceW = app.feature.ResourceIds.resourceW;
  public static final int resourceX = app.feature.ResourceIds.resourceX;
  public static final int resourceY = app.feature.ResourceIds.resourceY;
  public static final int resourceZ = app.feature.ResourceIds.resourceZ;
  /**
   * From here the fields run roughly in suffix groups, lowercase names first and then uppercase.
   * The grouping only aids reading: several names sit out of their group, such as resourceLowerD3
   * and resourceK3 near the top, and moving a line changes nothing.
   */
  public static final int resourceLowerA0 = app.feature.ResourceIds.resourceLowerA0;
  public static final int resourceLowerB0 = app.feature.ResourceIds.resourceLowerB0;
  public static final int resourceLowerC0 = app.feature.ResourceIds.resourceLowerC0;
  public static final int resourceLowerD0 = app.feature.ResourceIds.resourceLowerD0;
  public static final int resourceLowerE0 = app.feature.ResourceIds.resourceLowerE0;
  public static final int resourceLowerF0 = app.feature.ResourceIds.resourceLowerF0;
  public static final int resourceLowerG0 = app.feature.ResourceIds.resourceLowerG0;
  public static final int resourceLowerH0 = app.feature.ResourceIds.resourceLowerH0;
  public static final int resourceLowerI0 = app.feature.ResourceIds.resourceLowerI0;
  public static final int resourceLowerK0 = app.feature.ResourceIds.resourceLowerK0;
  public static final int resourceLowerL0 = app.feature.ResourceIds.resourceLowerL0;
  public static final int resourceLowerM0 = app.feature.ResourceIds.resourceLowerM0;
  public static final int resourceLowerN0 = app.feature.ResourceIds.resourceLowerN0;
  public static final int resourceLowerO0 = app.feature.ResourceIds.resourceLowerO0;
  public static final int resourceLowerP0 = app.feature.ResourceIds.resourceLowerP0;
  public static final int resourceLowerQ0 = app.feature.ResourceIds.resourceLowerQ0;
  public static final int resourceLowerR0 = app.feature.ResourceIds.resourceLowerR0;
  public static final int resourceLowerS0 = app.feature.ResourceIds.resourceLowerS0;
  public static final int resourceLowerT0 = app.feature.ResourceIds.resourceLowerT0;
  public static final int resourceLowerU0 = app.feature.ResourceIds.resourceLowerU0;
  public static final int resourceLowerV0 = app.feature.ResourceIds.resourceLowerV0;
  public static final int resourceLowerW0 = app.feature.ResourceIds.resourceLowerW0;
  public static final int resourceLowerX0 = app.feature.ResourceIds.resourceLowerX0;
  public static final int resourceLowerY0 = app.feature.ResourceIds.resourceLowerY0;
  public static final int resourceLowerZ0 = app.feature.ResourceIds.resourceLowerZ0;
  /**
   * resourceA0 starts the uppercase names with a 0 suffix, but resourceY0 is assigned earlier in
   * the block rather than here. When checking that a field exists, search by name, not by
   * position.
   */
  public static final int resourceA0 = app.feature.ResourceIds.resourceA0;
  public static final int resourceB0 = app.feature.ResourceIds.resourceB0;
  public static final int resourceC0 = app.feature.ResourceIds.resourceC0;
  public static final int resourceD0 = app.feature.ResourceIds.resourceD0;
  public static final int resourceE0 = app.feature.ResourceIds.resourceE0;
  public static final int resourceF0 = app.feature.ResourceIds.resourceF0;
  public static final int resourceG0 = app.feature.ResourceIds.resourceG0;
  public static final int resourceH0 = app.feature.ResourceIds.resourceH0;
  public static final int resourceI0 = app.feature.ResourceIds.resourceI0;
  public static final int resourceJ0 = app.feature.ResourceIds.resourceJ0;
  public static final int resourceK0 = app.feature.ResourceIds.resourceK0;
  public static final int resourceL0 = app.feature.ResourceIds.resourceL0;
  public static final int resourceM0 = app.feature.ResourceIds.resourceM0;
  public static final int resourceN0 = app.feature.ResourceIds.resourceN0;
  public static final int resourceO0 = app.feature.ResourceIds.resourceO0;
  public static final int resourceP0 = app.feature.ResourceIds.resourceP0;
  public static final int resourceQ0 = app.feature.ResourceIds.resourceQ0;
  public static final int resourceR0 = app.feature.ResourceIds.resourceR0;
  public static final int resourceS0 = app.feature.ResourceIds.resourceS0;
  public static final int resourceT0 = app.feature.ResourceIds.resourceT0;
  public static final int resourceU0 = app.feature.ResourceIds.resourceU0;
  public static final int resourceV0 = app.feature.ResourceIds.resourceV0;
  public static final int resourceW0 = app.feature.ResourceIds.resourceW0;
  public static final int resourceX0 = app.feature.ResourceIds.resourceX0;
  public static final int resourceZ0 = app.feature.ResourceIds.resourceZ0;
  /**
   * resourceLowerJ1, resourceLowerU1, resourceF1, resourceQ1 and resourceR1 carry this suffix but
   * are assigned near the top of the block. The gaps they leave in this run are not missing ids.
   */
  public static final int resourceLowerA1 = app.feature.ResourceIds.resourceLowerA1;
  public static final int resourceLowerB1 = app.feature.ResourceIds.resourceLowerB1;
  public static final int resourceLowerC1 = app.feature.ResourceIds.resourceLowerC1;
  public static final int resourceLowerD1 = app.feature.ResourceIds.resourceLowerD1;
  public static final int resourceLowerE1 = app.feature.ResourceIds.resourceLowerE1;
  public static final int resourceLowerF1 = app.feature.ResourceIds.resourceLowerF1;
  public static final int resourceLowerG1 = app.feature.ResourceIds.resourceLowerG1;
  public static final int resourceLowerH1 = app.feature.ResourceIds.resourceLowerH1;
  public static final int resourceLowerI1 = app.feature.ResourceIds.resourceLowerI1;
  public static final int resourceLowerK1 = app.feature.ResourceIds.resourceLowerK1;
  public static final int resourceLowerL1 = app.feature.ResourceIds.resourceLowerL1;
  public static final int resourceLowerM1 = app.feature.ResourceIds.resourceLowerM1;
  public static final int resourceLowerN1 = app.feature.ResourceIds.resourceLowerN1;
  public static final int resourceLowerO1 = app.feature.ResourceIds.resourceLowerO1;
  public static final int resourceLowerP1 = app.feature.ResourceIds.resourceLowerP1;
  public static final int resourceLowerQ1 = app.feature.ResourceIds.resourceLowerQ1;
  public static final int resourceLowerR1 = app.feature.ResourceIds.resourceLowerR1;
  public static final int resourceLowerS1 = app.feature.ResourceIds.resourceLowerS1;
  public static final int resourceLowerT1 = app.feature.ResourceIds.resourceLowerT1;
  public static final int resourceLowerV1 = app.feature.ResourceIds.resourceLowerV1;
  public static final int resourceLowerW1 = app.feature.ResourceIds.resourceLowerW1;
  public static final int resourceLowerX1 = app.feature.ResourceIds.resourceLowerX1;
  public static final int resourceLowerY1 = app.feature.ResourceIds.resourceLowerY1;
  public static final int resourceLowerZ1 = app.feature.ResourceIds.resourceLowerZ1;
  public static final int resourceA1 = app.feature.ResourceIds.resourceA1;
  public static final int resourceB1 = app.feature.ResourceIds.resourceB1;
  public static final int resourceC1 = app.feature.ResourceIds.resourceC1;
  public static final int resourceD1 = app.feature.ResourceIds.resourceD1;
  public static final int resourceE1 = app.feature.ResourceIds.resourceE1;
  public static final int resourceG1 = app.feature.ResourceIds.resourceG1;
  public static final int resourceH1 = app.feature.ResourceIds.resourceH1;
  public static final int resourceI1 = app.feature.ResourceIds.resourceI1;
  public static final int resourceJ1 = app.feature.ResourceIds.resourceJ1;
  public static final int resourceK1 = app.feature.ResourceIds.resourceK1;
  public static final int resourceL1 = app.feature.ResourceIds.resourceL1;
  public static final int resourceM1 = app.feature.ResourceIds.resourceM1;
  public static final int resourceN1 = app.feature.ResourceIds.resourceN1;
  public static final int resourceO1 = app.feature.ResourceIds.resourceO1;
  public static final int resourceP1 = app.feature.ResourceIds.resourceP1;
  public static final int resourceS1 = app.feature.ResourceIds.resourceS1;
  public static final int resourceT1 = app.feature.ResourceIds.resourceT1;
  public static final int resourceU1 = app.feature.ResourceIds.resourceU1;
  public static final int resourceV1 = app.feature.ResourceIds.resourceV1;
  public static final int resourceW1 = app.feature.ResourceIds.resourceW1;
  public static final int resourceX1 = app.feature.ResourceIds.resourceX1;
  public static final int resourceY1 = app.feature.ResourceIds.resourceY1;
  public static final int resourceZ1 = app.feature.ResourceIds.resourceZ1;
  /**
   * For the 2 suffix, resourceLowerC2, resourceLowerN2, resourceLowerX2, resourceH2, resourceO2,
   * resourceV2, resourceW2, resourceX2 and resourceZ2 are assigned near the top instead. Each
   * accessor still finds its field wherever it is declared.
   */
  public static final int resourceLowerA2 = app.feature.ResourceIds.resourceLowerA2;
  public static final int resourceLowerB2 = app.feature.ResourceIds.resourceLowerB2;
  public static final int resourceLowerD2 = app.feature.ResourceIds.resourceLowerD2;
  public static final int resourceLowerE2 = app.feature.ResourceIds.resourceLowerE2;
  public static final int resourceLowerF2 = app.feature.ResourceIds.resourceLowerF2;
  public static final int resourceLowerG2 = app.feature.ResourceIds.resourceLowerG2;
  public static final int resourceLowerH2 = app.feature.ResourceIds.resourceLowerH2;
  public static final int resourceLowerI2 = app.feature.ResourceIds.resourceLowerI2;
  public static final int resourceLowerJ2 = app.feature.ResourceIds.resourceLowerJ2;
  public static final int resourceLowerK2 = app.feature.ResourceIds.resourceLowerK2;
  public static final int resourceLowerL2 = app.feature.ResourceIds.resourceLowerL2;
  public static final int resourceLowerM2 = app.feature.ResourceIds.resourceLowerM2;
  public static final int resourceLowerO2 = app.feature.ResourceIds.resourceLowerO2;
  public static final int resourceLowerP2 = app.feature.ResourceIds.resourceLowerP2;
  public static final int resourceLowerQ2 = app.feature.ResourceIds.resourceLowerQ2;
  public static final int resourceLowerR2 = app.feature.ResourceIds.resourceLowerR2;
  public static final int resourceLowerS2 = app.feature.ResourceIds.resourceLowerS2;
  public static final int resourceLowerT2 = app.feature.ResourceIds.resourceLowerT2;
  public static final int resourceLowerU2 = app.feature.ResourceIds.resourceLowerU2;
  public static final int resourceLowerV2 = app.feature.ResourceIds.resourceLowerV2;
  public static final int resourceLowerW2 = app.feature.ResourceIds.resourceLowerW2;
  public static final int resourceLowerY2 = app.feature.ResourceIds.resourceLowerY2;
  public static final int resourceLowerZ2 = app.feature.ResourceIds.resourceLowerZ2;
  public static final int resourceA2 = app.feature.ResourceIds.resourceA2;
  public static final int resourceB2 = app.feature.ResourceIds.resourceB2;
  public static final int resourceC2 = app.feature.ResourceIds.resourceC2;
  public static final int resourceD2 = app.feature.ResourceIds.resourceD2;
  public static final int resourceE2 = app.feature.ResourceIds.resourceE2;
  public static final int resourceF2 = app.feature.ResourceIds.resourceF2;
  public static final int resourceG2 = app.feature.ResourceIds.resourceG2;
  public static final int resourceI2 = app.feature.ResourceIds.resourceI2;
  public static final int resourceJ2 = app.feature.ResourceIds.resourceJ2;
  public static final int resourceK2 = app.feature.ResourceIds.resourceK2;
  public static final int resourceL2 = app.feature.ResourceIds.resourceL2;
  public static final int resourceM2 = app.feature.ResourceIds.resourceM2;
  public static final int resourceN2 = app.feature.ResourceIds.resourceN2;
  public static final int resourceP2 = app.feature.ResourceIds.resourceP2;
  public static final int resourceQ2 = app.feature.ResourceIds.resourceQ2;
  public static final int resourceR2 = app.feature.ResourceIds.resourceR2;
  public static final int resourceS2 = app.feature.ResourceIds.resourceS2;
  public static final int resourceT2 = app.feature.ResourceIds.resourceT2;
  public static final int resourceU2 = app.feature.ResourceIds.resourceU2;
  public static final int resourceY2 = app.feature.ResourceIds.resourceY2;
  /**
   * Ids with the 3 suffix are split between two places: most are assigned near the top of the
   * block and the rest in this run. Either place is valid, since each field only copies its
   * namesake.
   */
  public static final int resourceLowerA3 = app.feature.ResourceIds.resourceLowerA3;
  public static final int resourceLowerB3 = app.feature.ResourceIds.resourceLowerB3;
  public static final int resourceLowerC3 = app.feature.ResourceIds.resourceLowerC3;
  public static final int resourceLowerF3 = app.feature.ResourceIds.resourceLowerF3;
  public static final int resourceLowerG3 = app.feature.ResourceIds.resourceLowerG3;
  public static final int resourceLowerH3 = app.feature.ResourceIds.resourceLowerH3;
  public static final int resourceLowerT3 = app.feature.ResourceIds.resourceLowerT3;
  public static final int resourceLowerW3 = app.feature.ResourceIds.resourceLowerW3;
  public static final int resourceA3 = app.feature.ResourceIds.resourceA3;
  public static final int resourceB3 = app.feature.ResourceIds.resourceB3;
  public static final int resourceC3 = app.feature.ResourceIds.resourceC3;
  public static final int resourceF3 = app.feature.ResourceIds.resourceF3;
  public static final int resourceH3 = app.feature.ResourceIds.resourceH3;
  public static final int resourceJ3 = app.feature.ResourceIds.resourceJ3;
  /**
   * The 4-suffix ids likewise sit in two runs, this one and the one starting at resourceLowerA4.
   * Within this run resourceW4 comes before resourceV4 and resourceU4, which is immaterial because
   * no field reads another.
   */
  public static final int resourceLowerM4 = app.feature.ResourceIds.resourceLowerM4;
  public static final int resourceLowerN4 = app.feature.ResourceIds.resourceLowerN4;
  public static final int resourceLowerO4 = app.feature.ResourceIds.resourceLowerO4;
  public static final int resourceLowerP4 = app.feature.ResourceIds.resourceLowerP4;
  public static final int resourceLowerQ4 = app.feature.ResourceIds.resourceLowerQ4;
  public static final int resourceLowerT4 = app.feature.ResourceIds.resourceLowerT4;
  public static final int resourceLowerU4 = app.feature.ResourceIds.resourceLowerU4;
  public static final int resourceT4 = app.feature.ResourceIds.resourceT4;
  public static final int resourceW4 = app.feature.ResourceIds.resourceW4;
  public static final int resourceV4 = app.feature.ResourceIds.resourceV4;
  public static final int resourceU4 = app.feature.ResourceIds.resourceU4;
  /**
   * resourceX4 is the last assignment. Class initialization of app.ResourceIds completes only
   * after it runs, so from then on every accessor returns its final id.
   */
  public static final int resourceX4 = app.feature.ResourceIds.resourceX4;
}
