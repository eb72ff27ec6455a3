/*
 * Holds a fixed table of KeyId objects, one built from each of IntegerResources.ENTRY_1 through
 * ENTRY_231, created once when the class initializes and never reassigned. Callers reach a key in
 * one of two ways: by reading a public static KEY field directly, or by calling the matching
 * numbered getter on a FieldRegistry instance such as INSTANCE. Both routes yield the very same
 * object. All state is static and final, so the only ordering rule is the JVM's: the first use of
 * the class runs every field initializer from top to bottom, and after that every getter returns a
 * non-null key.
 */
package app.fields;

import keys.KeyId;
import keys.KeyIdFactory;
import app.resources2.IntegerResources;

/**
 * A final class with no instance fields, so the static table below is its only state. Every
 * FieldRegistry object, whether INSTANCE or one made through the implicit public no-argument
 * constructor, answers each getter with the same KeyId objects.
 */
public final class FieldRegistry {

  /**
   * Built first during static initialization, before helper and every KEY field. The implicit
   * constructor reads nothing, so this order has no effect now. A constructor that read KEY_1
   * would see null, because static initializers run top to bottom and KEY_1 is assigned later.
   */
  public static final FieldRegistry INSTANCE = new FieldRegistry();
  /**
   * Constructed once, second in initialization order, right after INSTANCE and before KEY_1. The
   * final modifier fixes only the reference; any state inside the KeyIdFactory object is governed
   * by that class. If its constructor threw, initialization of FieldRegistry as a whole would
   * fail, and every later use of the class would throw NoClassDefFoundError.
   */
  public static final KeyIdFactory helper = new KeyIdFactory();
  // Each KEY_n wraps IntegerResources.ENTRY_n and is returned by getKeyN().
  public static final KeyId KEY_1 = new KeyId(IntegerResources.ENTRY_1);
  public static final KeyId KEY_2 = new KeyId(IntegerResources.ENTRY_2);
  public static final KeyId KEY_3 = new KeyId(IntegerResources.ENTRY_3);
  public static final KeyId KEY_4 = new KeyId(IntegerResources.ENTRY_4);
  public static final KeyId KEY_5 = new KeyId(IntegerResources.ENTRY_5);
  public static final KeyId KEY_6 = new KeyId(IntegerResources.ENTRY_6);
  public static final KeyId KEY_7 = new KeyId(IntegerResources.ENTRY_7);
  public static final KeyId KEY_8 = new KeyId(IntegerResources.ENTRY_8);
  public static final KeyId KEY_9 = new KeyId(IntegerResources.ENTRY_9);
  public static final KeyId KEY_10 = new KeyId(IntegerResources.ENTRY_10);
  public static final KeyId KEY_11 = new KeyId(IntegerResources.ENTRY_11);
  public static final KeyId KEY_12 = new KeyId(IntegerResources.ENTRY_12);
  public static final KeyId KEY_13 = new KeyId(IntegerResources.ENTRY_13);
  public static final KeyId KEY_14 = new KeyId(IntegerResources.ENTRY_14);
  public static final KeyId KEY_15 = new KeyId(IntegerResources.ENTRY_15);
  public static final KeyId KEY_16 = new KeyId(IntegerResources.ENTRY_16);
  public static final KeyId KEY_17 = new KeyId(IntegerResources.ENTRY_17);
  public static final KeyId KEY_18 = new KeyId(IntegerResources.ENTRY_18);
  public static final KeyId KEY_19 = new KeyId(IntegerResources.ENTRY_19);
  public static final KeyId KEY_20 = new KeyId(IntegerResources.ENTRY_20);
  public static final KeyId KEY_21 = new KeyId(IntegerResources.ENTRY_21);
  public static final KeyId KEY_22 = new KeyId(IntegerResources.ENTRY_22);
  public static final KeyId KEY_23 = new KeyId(IntegerResources.ENTRY_23);
  public static final KeyId KEY_24 = new KeyId(IntegerResources.ENTRY_24);
  public static final KeyId KEY_25 = new KeyId(IntegerResources.ENTRY_25);
  public static final KeyId KEY_26 = new KeyId(IntegerResources.ENTRY_26);
  public static final KeyId KEY_27 = new KeyId(IntegerResources.ENTRY_27);
  public static final KeyId KEY_28 = new KeyId(IntegerResources.ENTRY_28);
  public static final KeyId KEY_29 = new KeyId(IntegerResources.ENTRY_29);
  public static final KeyId KEY_30 = new KeyId(IntegerResources.ENTRY_30);
  public static final KeyId KEY_31 = new KeyId(IntegerResources.ENTRY_31);
  public static final KeyId KEY_32 = new KeyId(IntegerResources.ENTRY_32);
  public static final KeyId KEY_33 = new KeyId(IntegerResources.ENTRY_33);
  public static final KeyId KEY_34 = new KeyId(IntegerResources.ENTRY_34);
  public static final KeyId KEY_35 = new KeyId(IntegerResources.ENTRY_35);
  public static final KeyId KEY_36 = new KeyId(IntegerResources.ENTRY_36);
  public static final KeyId KEY_37 = new KeyId(IntegerResources.ENTRY_37);
  public static final KeyId KEY_38 = new KeyId(IntegerResources.ENTRY_38);
  public static final KeyId KEY_39 = new KeyId(IntegerResources.ENTRY_39);
  public static final KeyId KEY_40 = new KeyId(IntegerResources.ENTRY_40);
  public static final KeyId KEY_41 = new KeyId(IntegerResources.ENTRY_41);
  public static final KeyId KEY_42 = new KeyId(IntegerResources.ENTRY_42);
  public static final KeyId KEY_43 = new KeyId(IntegerResources.ENTRY_43);
  public static final KeyId KEY_44 = new KeyId(IntegerResources.ENTRY_44);
  /**
   * KEY_45 is the 45th KeyId built and the last before the sequence skips a number. The next
   * declaration creates KEY_47, while KEY_46 is declared after KEY_78.
   */
  public static final KeyId KEY_45 = new KeyId(IntegerResources.ENTRY_45);
  /**
   * KEY_47 is constructed 46th, one slot earlier than its number, because KEY_46 is absent here.
   * The same one-slot shift holds for KEY_47 through KEY_78, which take construction positions 46
   * to 77. Access by name is unaffected by the shift.
   */
  public static final KeyId KEY_47 = new KeyId(IntegerResources.ENTRY_47);
  public static final KeyId KEY_48 = new KeyId(IntegerResources.ENTRY_48);
  public static final KeyId KEY_49 = new KeyId(IntegerResources.ENTRY_49);
  public static final KeyId KEY_50 = new KeyId(IntegerResources.ENTRY_50);
  public static final KeyId KEY_51 = new KeyId(IntegerResources.ENTRY_51);
  public static final KeyId KEY_52 = new KeyId(IntegerResources.ENTRY_52);
  public static final KeyId KEY_53 = new KeyId(IntegerResources.ENTRY_53);
  public static final KeyId KEY_54 = new KeyId(IntegerResources.ENTRY_54);
  public static final KeyId KEY_55 = new KeyId(IntegerResources.ENTRY_55);
  public static final KeyId KEY_56 = new KeyId(IntegerResources.ENTRY_56);
  public static final KeyId KEY_57 = new KeyId(IntegerResources.ENTRY_57);
  public static final KeyId KEY_58 = new KeyId(IntegerResources.ENTRY_58);
  public static final KeyId KEY_59 = new KeyId(IntegerResources.ENTRY_59);
  public static final KeyId KEY_60 = new KeyId(IntegerResources.ENTRY_60);
  public static final KeyId KEY_61 = new KeyId(IntegerResources.ENTRY_61);
  public static final KeyId KEY_62 = new KeyId(IntegerResources.ENTRY_62);
  public static final KeyId KEY_63 = new KeyId(IntegerResources.ENTRY_63);
  public static final KeyId KEY_64 = new KeyId(IntegerResources.ENTRY_64);
  public static final KeyId KEY_65 = new KeyId(IntegerResources.ENTRY_65);
  public static final KeyId KEY_66 = new KeyId(IntegerResources.ENTRY_66);
  public static final KeyId KEY_67 = new KeyId(IntegerResources.ENTRY_67);
  public static final KeyId KEY_68 = new KeyId(IntegerResources.ENTRY_68);
  public static final KeyId KEY_69 = new KeyId(IntegerResources.ENTRY_69);
  public static final KeyId KEY_70 = new KeyId(IntegerResources.ENTRY_70);
  public static final KeyId KEY_71 = new KeyId(IntegerResources.ENTRY_71);
  public static final KeyId KEY_72 = new KeyId(IntegerResources.ENTRY_72);
  public static final KeyId KEY_73 = new KeyId(IntegerResources.ENTRY_73);
  public static final KeyId KEY_74 = new KeyId(IntegerResources.ENTRY_74);
  public static final KeyId KEY_75 = new KeyId(IntegerResources.ENTRY_75);
  public static final KeyId KEY_76 = new KeyId(IntegerResources.ENTRY_76);
  public static final KeyId KEY_77 = new KeyId(IntegerResources.ENTRY_77);
  public static final KeyId KEY_78 = new KeyId(IntegerResources.ENTRY_78);
  /**
   * KEY_46 is built 78th, after KEY_78. Nothing here depends on it being built before KEY_47, and
   * getKey46 reads it by name. Once class initialization has finished, that getter returns this
   * object.
   */
  public static final KeyId KEY_46 = new KeyId(IntegerResources.ENTRY_46);
  /**
   * From KEY_79 on, position and number agree again. KEY_79 is the 79th KeyId built, since KEY_1
   * to KEY_45, KEY_47 to KEY_78 and KEY_46 account for exactly 45 + 32 + 1 = 78 earlier
   * constructions.
   */
  public static final KeyId KEY_79 = new KeyId(IntegerResources.ENTRY_79);
  public static final KeyId KEY_80 = new KeyId(IntegerResources.ENTRY_80);
  public static final KeyId KEY_81 = new KeyId(IntegerResources.ENTRY_81);
  public static final KeyId KEY_82 = new KeyId(IntegerResources.ENTRY_82);
  public static final KeyId KEY_83 = new KeyId(IntegerResources.ENTRY_83);
  public static final KeyId KEY_84 = new KeyId(IntegerResources.ENTRY_84);
  public static final KeyId KEY_85 = new KeyId(IntegerResources.ENTRY_85);
  public static final KeyId KEY_86 = new KeyId(IntegerResources.ENTRY_86);
  public static final KeyId KEY_87 = new KeyId(IntegerResources.ENTRY_87);
  public static final KeyId KEY_88 = new KeyId(IntegerResources.ENTRY_88);
  public static final KeyId KEY_89 = new KeyId(IntegerResources.ENTRY_89);
  public static final KeyId KEY_90 = new KeyId(IntegerResources.ENTRY_90);
  public static final KeyId KEY_91 = new KeyId(IntegerResources.ENTRY_91);
  public static final KeyId KEY_92 = new KeyId(IntegerResources.ENTRY_92);
  public static final KeyId KEY_93 = new KeyId(IntegerResources.ENTRY_93);
  public static final KeyId KEY_94 = new KeyId(IntegerResources.ENTRY_94);
  public static final KeyId KEY_95 = new KeyId(IntegerResources.ENTRY_95);
  public static final KeyId KEY_96 = new KeyId(IntegerResources.ENTRY_96);
  public static final KeyId KEY_97 = new KeyId(IntegerResources.ENTRY_97);
  public static final KeyId KEY_98 = new KeyId(IntegerResources.ENTRY_98);
  public static final KeyId KEY_99 = new KeyId(IntegerResources.ENTRY_99);
  /**
   * KEY_100 is the 100th construction. If IntegerResources.ENTRY_100 were removed or renamed, this
   * declaration would stop compiling, so every link between this table and IntegerResources is
   * checked at build time.
   */
  public static final KeyId KEY_100 = new KeyId(IntegerResources.ENTRY_100);
  public static final KeyId KEY_101 = new KeyId(IntegerResources.ENTRY_101);
  public static final KeyId KEY_102 = new KeyId(IntegerResources.ENTRY_102);
  public static final KeyId KEY_103 = new KeyId(IntegerResources.ENTRY_103);
  public static final KeyId KEY_104 = new KeyId(IntegerResources.ENTRY_104);
  public static final KeyId KEY_105 = new KeyId(IntegerResources.ENTRY_105);
  public static final KeyId KEY_106 = new KeyId(IntegerResources.ENTRY_106);
  public static final KeyId KEY_107 = new KeyId(IntegerResources.ENTRY_107);
  public static final KeyId KEY_108 = new KeyId(IntegerResources.ENTRY_108);
  public static final KeyId KEY_109 = new KeyId(IntegerResources.ENTRY_109);
  public static final KeyId KEY_110 = new KeyId(IntegerResources.ENTRY_110);
  public static final KeyId KEY_111 = new KeyId(IntegerResources.ENTRY_111);
  public static final KeyId KEY_112 = new KeyId(IntegerResources.ENTRY_112);
  public static final KeyId KEY_113 = new KeyId(IntegerResources.ENTRY_113);
  public static final KeyId KEY_114 = new KeyId(IntegerResources.ENTRY_114);
  public static final KeyId KEY_115 = new KeyId(IntegerResources.ENTRY_115);
  public static final KeyId KEY_116 = new KeyId(IntegerResources.ENTRY_116);
  public static final KeyId KEY_117 = new KeyId(IntegerResources.ENTRY_117);
  public static final KeyId KEY_118 = new KeyId(IntegerResources.ENTRY_118);
  /**
   * KEY_120 is declared before KEY_119, so KEY_120 is built 119th and KEY_119 follows as the
   * 120th. The two swap construction slots but not values, because each reads its own
   * IntegerResources entry.
   */
  public static final KeyId KEY_120 = new KeyId(IntegerResources.ENTRY_120);
  public static final KeyId KEY_119 = new KeyId(IntegerResources.ENTRY_119);
  /**
   * KEY_121 restores the match between number and construction position, and that match holds
   * through KEY_136.
   */
  public static final KeyId KEY_121 = new KeyId(IntegerResources.ENTRY_121);
  public static final KeyId KEY_122 = new KeyId(IntegerResources.ENTRY_122);
  public static final KeyId KEY_123 = new KeyId(IntegerResources.ENTRY_123);
  public static final KeyId KEY_124 = new KeyId(IntegerResources.ENTRY_124);
  public static final KeyId KEY_125 = new KeyId(IntegerResources.ENTRY_125);
  public static final KeyId KEY_126 = new KeyId(IntegerResources.ENTRY_126);
  public static final KeyId KEY_127 = new KeyId(IntegerResources.ENTRY_127);
  public static final KeyId KEY_128 = new KeyId(IntegerResources.ENTRY_128);
  public static final KeyId KEY_129 = new KeyId(IntegerResources.ENTRY_129);
  public static final KeyId KEY_130 = new KeyId(IntegerResources.ENTRY_130);
  public static final KeyId KEY_131 = new KeyId(IntegerResources.ENTRY_131);
  public static final KeyId KEY_132 = new KeyId(IntegerResources.ENTRY_132);
  public static final KeyId KEY_133 = new KeyId(IntegerResources.ENTRY_133);
  public static final KeyId KEY_134 = new KeyId(IntegerResources.ENTRY_134);
  public static final KeyId KEY_135 = new KeyId(IntegerResources.ENTRY_135);
  public static final KeyId KEY_136 = new KeyId(IntegerResources.ENTRY_136);
  /**
   * KEY_140 is declared ahead of KEY_137, KEY_138 and KEY_139, so it is built 137th and those
   * three take positions 138 to 140. As with the earlier out-of-order declarations, getKey137
   * through getKey140 each still return the field of their own number.
   */
  public static final KeyId KEY_140 = new KeyId(IntegerResources.ENTRY_140);
  public static final KeyId KEY_137 = new KeyId(IntegerResources.ENTRY_137);
  public static final KeyId KEY_138 = new KeyId(IntegerResources.ENTRY_138);
  public static final KeyId KEY_139 = new KeyId(IntegerResources.ENTRY_139);
  /**
   * From KEY_141 to the end, every field sits at the construction position equal to its number, so
   * KEY_141 is the 141st KeyId built.
   */
  public static final KeyId KEY_141 = new KeyId(IntegerResources.ENTRY_141);
  public static final KeyId KEY_142 = new KeyId(IntegerResources.ENTRY_142);
  public static final KeyId KEY_143 = new KeyId(IntegerResources.ENTRY_143);
  public static final KeyId KEY_144 = new KeyId(IntegerResources.ENTRY_144);
  public static final KeyId KEY_145 = new KeyId(IntegerResources.ENTRY_145);
  public static final KeyId KEY_146 = new KeyId(IntegerResources.ENTRY_146);
  public static final KeyId KEY_147 = new KeyId(IntegerResources.ENTRY_147);
  public static final KeyId KEY_148 = new KeyId(IntegerResources.ENTRY_148);
  public static final KeyId KEY_149 = new KeyId(IntegerResources.ENTRY_149);
  public static final KeyId KEY_150 = new KeyId(IntegerResources.ENTRY_150);
  public static final KeyId KEY_151 = new KeyId(IntegerResources.ENTRY_151);
  public static final KeyId KEY_152 = new KeyId(IntegerResources.ENTRY_152);
  public static final KeyId KEY_153 = new KeyId(IntegerResources.ENTRY_153);
  public static final KeyId KEY_154 = new KeyId(IntegerResources.ENTRY_154);
  public static final KeyId KEY_155 = new KeyId(IntegerResources.ENTRY_155);
  public static final KeyId KEY_156 = new KeyId(IntegerResources.ENTRY_156);
  public static final KeyId KEY_157 = new KeyId(IntegerResources.ENTRY_157);
  public static final KeyId KEY_158 = new KeyId(IntegerResources.ENTRY_158);
  public static final KeyId KEY_159 = new KeyId(IntegerResources.ENTRY_159);
  public static final KeyId KEY_160 = new KeyId(IntegerResources.ENTRY_160);
  public static final KeyId KEY_161 = new KeyId(IntegerResources.ENTRY_161);
  public static final KeyId KEY_162 = new KeyId(IntegerResources.ENTRY_162);
  public static final KeyId KEY_163 = new KeyId(IntegerResources.ENTRY_163);
  public static final KeyId KEY_164 = new KeyId(IntegerResources.ENTRY_164);
  public static final KeyId KEY_165 = new KeyId(IntegerResources.ENTRY_165);
  public static final KeyId KEY_166 = new KeyId(IntegerResources.ENTRY_166);
  public static final KeyId KEY_167 = new KeyId(IntegerResources.ENTRY_167);
  public static final KeyId KEY_168 = new KeyId(IntegerResources.ENTRY_168);
  public static final KeyId KEY_169 = new KeyId(IntegerResources.ENTRY_169);
  public static final KeyId KEY_170 = new KeyId(IntegerResources.ENTRY_170);
  public static final KeyId KEY_171 = new KeyId(IntegerResources.ENTRY_171);
  public static final KeyId KEY_172 = new KeyId(IntegerResources.ENTRY_172);
  public static final KeyId KEY_173 = new KeyId(IntegerResources.ENTRY_173);
  public static final KeyId KEY_174 = new KeyId(IntegerResources.ENTRY_174);
  public static final KeyId KEY_175 = new KeyId(IntegerResources.ENTRY_175);
  public static final KeyId KEY_176 = new KeyId(IntegerResources.ENTRY_176);
  public static final KeyId KEY_177 = new KeyId(IntegerResources.ENTRY_177);
  public static final KeyId KEY_178 = new KeyId(IntegerResources.ENTRY_178);
  public static final KeyId KEY_179 = new KeyId(IntegerResources.ENTRY_179);
  /**
   * Every one of these fields is public static final, so callers can read KEY_180 without any
   * FieldRegistry object. The getters are an instance route to the very same references.
   */
  public static final KeyId KEY_180 = new KeyId(IntegerResources.ENTRY_180);
  public static final KeyId KEY_181 = new KeyId(IntegerResources.ENTRY_181);
  public static final KeyId KEY_182 = new KeyId(IntegerResources.ENTRY_182);
  public static final KeyId KEY_183 = new KeyId(IntegerResources.ENTRY_183);
  public static final KeyId KEY_184 = new KeyId(IntegerResources.ENTRY_184);
  public static final KeyId KEY_185 = new KeyId(IntegerResources.ENTRY_185);
  public static final KeyId KEY_186 = new KeyId(IntegerResources.ENTRY_186);
  public static final KeyId KEY_187 = new KeyId(IntegerResources.ENTRY_187);
  public static final KeyId KEY_188 = new KeyId(IntegerResources.ENTRY_188);
  public static final KeyId KEY_189 = new KeyId(IntegerResources.ENTRY_189);
  public static final KeyId KEY_190 = new KeyId(IntegerResources.ENTRY_190);
  public static final KeyId KEY_191 = new KeyId(IntegerResources.ENTRY_191);
  public static final KeyId KEY_192 = new KeyId(IntegerResources.ENTRY_192);
  public static final KeyId KEY_193 = new KeyId(IntegerResources.ENTRY_193);
  public static final KeyId KEY_194 = new KeyId(IntegerResources.ENTRY_194);
  public static final KeyId KEY_195 = new KeyId(IntegerResources.ENTRY_195);
  public static final KeyId KEY_196 = new KeyId(IntegerResources.ENTRY_196);
  public static final KeyId KEY_197 = new KeyId(IntegerResources.ENTRY_197);
  public static final KeyId KEY_198 = new KeyId(IntegerResources.ENTRY_198);
  public static final KeyId KEY_199 = new KeyId(IntegerResources.ENTRY_199);
  public static final KeyId KEY_200 = new KeyId(IntegerResources.ENTRY_200);
  public static final KeyId KEY_201 = new KeyId(IntegerResources.ENTRY_201);
  public static final KeyId KEY_202 = new KeyId(IntegerResources.ENTRY_202);
  public static final KeyId KEY_203 = new KeyId(IntegerResources.ENTRY_203);
  public static final KeyId KEY_204 = new KeyId(IntegerResources.ENTRY_204);
  public static final KeyId KEY_205 = new KeyId(IntegerResources.ENTRY_205);
  public static final KeyId KEY_206 = new KeyId(IntegerResources.ENTRY_206);
  public static final KeyId KEY_207 = new KeyId(IntegerResources.ENTRY_207);
  public static final KeyId KEY_208 = new KeyId(IntegerResources.ENTRY_208);
  public static final KeyId KEY_209 = new KeyId(IntegerResources.ENTRY_209);
  public static final KeyId KEY_210 = new KeyId(IntegerResources.ENTRY_210);
  public static final KeyId KEY_211 = new KeyId(IntegerResources.ENTRY_211);
  public static final KeyId KEY_212 = new KeyId(IntegerResources.ENTRY_212);
  public static final KeyId KEY_213 = new KeyId(IntegerResources.ENTRY_213);
  public static final KeyId KEY_214 = new KeyId(IntegerResources.ENTRY_214);
  public static final KeyId KEY_215 = new KeyId(IntegerResources.ENTRY_215);
  public static final KeyId KEY_216 = new KeyId(IntegerResources.ENTRY_216);
  public static final KeyId KEY_217 = new KeyId(IntegerResources.ENTRY_217);
  public static final KeyId KEY_218 = new KeyId(IntegerResources.ENTRY_218);
  public static final KeyId KEY_219 = new KeyId(IntegerResources.ENTRY_219);
  public static final KeyId KEY_220 = new KeyId(IntegerResources.ENTRY_220);
  public static final KeyId KEY_221 = new KeyId(IntegerResources.ENTRY_221);
  public static final KeyId KEY_222 = new KeyId(IntegerResources.ENTRY_222);
  public static final KeyId KEY_223 = new KeyId(IntegerResources.ENTRY_223);
  public static final KeyId KEY_224 = new KeyId(IntegerResources.ENTRY_224);
  public static final KeyId KEY_225 = new KeyId(IntegerResources.ENTRY_225);
  public static final KeyId KEY_226 = new KeyId(IntegerResources.ENTRY_226);
  public static final KeyId KEY_227 = new KeyId(IntegerResources.ENTRY_227);
  public static final KeyId KEY_228 = new KeyId(IntegerResources.ENTRY_228);
  public static final KeyId KEY_229 = new KeyId(IntegerResources.ENTRY_229);
  public static final KeyId KEY_230 = new KeyId(IntegerResources.ENTRY_230);
  /**
   * KEY_231 is the highest-numbered and last-built of the 231 KeyId fields. Once its initializer
   * returns, class initialization is complete and every field is non-null, because a new
   * expression never yields null. Adding a further entry needs a matching IntegerResources field,
   * plus its own getter to keep the one-to-one pairing with the methods below.
   */
  public static final KeyId KEY_231 = new KeyId(IntegerResources.ENTRY_231);

  /**
   * Returns the static field rather than building a KeyId. Each call, on any FieldRegistry
   * instance, hands back the identical reference with no allocation, so two results of getKey1()
   * compare equal with ==. Every getter below follows this pattern for its own number.
   */
  public final KeyId getKey1() {
    return KEY_1;
  }

  /**
   * The number is fixed in the method name, so there is no runtime index to check. Asking for a
   * key outside 1 to 231, such as getKey0 or getKey232, fails at compile time rather than
   * throwing.
   */
  public final KeyId getKey2() {
    return KEY_2;
  }

  /**
   * Being an instance method, this needs a receiver. Callers without a FieldRegistry can use
   * INSTANCE, or read KEY_3 directly with no receiver at all.
   */
  public final KeyId getKey3() {
    return KEY_3;
  }

  /**
   * A read of KEY_4 from any thread sees the fully built value. The JVM completes class
   * initialization under a lock before other threads may use the class, and a static final field
   * is never reassigned afterward.
   */
  public final KeyId getKey4() {
    return KEY_4;
  }

  public final KeyId getKey5() {
    return KEY_5;
  }

  public final KeyId getKey6() {
    return KEY_6;
  }

  /**
   * Suppose a getter were reached from code running inside FieldRegistry's own static
   * initialization, for example a KeyId or IntegerResources initializer that calls back into this
   * class. Fields not yet assigned would then read as null, so getKey7 would return null if
   * reached before KEY_7's initializer had run.
   */
  public final KeyId getKey7() {
    return KEY_7;
  }

  public final KeyId getKey8() {
    return KEY_8;
  }

  public final KeyId getKey9() {
    return KEY_9;
  }

  public final KeyId getKey10() {
    return KEY_10;
  }

  public final KeyId getKey11() {
    return KEY_11;
  }

  public final KeyId getKey12() {
    return KEY_12;
  }

  public final KeyId getKey13() {
    return KEY_13;
  }

  public final KeyId getKey14() {
    return KEY_14;
  }

  public final KeyId getKey15() {
    return KEY_15;
  }

  public final KeyId getKey16() {
    return KEY_16;
  }

  public final KeyId getKey17() {
    return KEY_17;
  }

  public final KeyId getKey18() {
    return KEY_18;
  }

  public final KeyId getKey19() {
    return KEY_19;
  }

  public final KeyId getKey20() {
    return KEY_20;
  }

  public final KeyId getKey21() {
    return KEY_21;
  }

  public final KeyId getKey22() {
    return KEY_22;
  }

  public final KeyId getKey23() {
    return KEY_23;
  }

  public final KeyId getKey24() {
    return KEY_24;
  }

  public final KeyId getKey25() {
    return KEY_25;
  }

  public final KeyId getKey26() {
    return KEY_26;
  }

  public final KeyId getKey27() {
    return KEY_27;
  }

  public final KeyId getKey28() {
    return KEY_28;
  }

  public final KeyId getKey29() {
    return KEY_29;
  }

  public final KeyId getKey30() {
    return KEY_30;
  }

  public final KeyId getKey31() {
    return KEY_31;
  }

  public final KeyId getKey32() {
    return KEY_32;
  }

  public final KeyId getKey33() {
    return KEY_33;
  }

  public final KeyId getKey34() {
    return KEY_34;
  }

  public final KeyId getKey35() {
    return KEY_35;
  }

  public final KeyId getKey36() {
    return KEY_36;
  }

  public final KeyId getKey37() {
    return KEY_37;
  }

  public final KeyId getKey38() {
    return KEY_38;
  }

  public final KeyId getKey39() {
    return KEY_39;
  }

  public final KeyId getKey40() {
    return KEY_40;
  }

  public final KeyId getKey41() {
    return KEY_41;
  }

  public final KeyId getKey42() {
    return KEY_42;
  }

  public final KeyId getKey43() {
    return KEY_43;
  }

  public final KeyId getKey44() {
    return KEY_44;
  }

  public final KeyId getKey45() {
    return KEY_45;
  }

  /**
   * Returns KEY_46 even though that field is declared after KEY_78. The getters run in numeric
   * order even where the fields do not, so lookup by number never depends on where a field sits.
   */
  public final KeyId getKey46() {
    return KEY_46;
  }

  /**
   * KEY_47 was built one slot before its number, as the 46th, yet this method returns it by name,
   * so callers never see the construction shift.
   */
  public final KeyId getKey47() {
    return KEY_47;
  }

  public final KeyId getKey48() {
    return KEY_48;
  }

  public final KeyId getKey49() {
    return KEY_49;
  }

  public final KeyId getKey50() {
    return KEY_50;
  }

  public final KeyId getKey51() {
    return KEY_51;
  }

  public final KeyId getKey52() {
    return KEY_52;
  }

  public final KeyId getKey53() {
    return KEY_53;
  }

  public final KeyId getKey54() {
    return KEY_54;
  }

  public final KeyId getKey55() {
    return KEY_55;
  }

  public final KeyId getKey56() {
    return KEY_56;
  }

  public final KeyId getKey57() {
    return KEY_57;
  }

  public final KeyId getKey58() {
    return KEY_58;
  }

  public final KeyId getKey59() {
    return KEY_59;
  }

  public final KeyId getKey60() {
    return KEY_60;
  }

  public final KeyId getKey61() {
    return KEY_61;
  }

  public final KeyId getKey62() {
    return KEY_62;
  }

  public final KeyId getKey63() {
    return KEY_63;
  }

  public final KeyId getKey64() {
    return KEY_64;
  }

  public final KeyId getKey65() {
    return KEY_65;
  }

  public final KeyId getKey66() {
    return KEY_66;
  }

  public final KeyId getKey67() {
    return KEY_67;
  }

  public final KeyId getKey68() {
    return KEY_68;
  }

  public final KeyId getKey69() {
    return KEY_69;
  }

  public final KeyId getKey70() {
    return KEY_70;
  }

  public final KeyId getKey71() {
    return KEY_71;
  }

  public final KeyId getKey72() {
    return KEY_72;
  }

  public final KeyId getKey73() {
    return KEY_73;
  }

  public final KeyId getKey74() {
    return KEY_74;
  }

  public final KeyId getKey75() {
    return KEY_75;
  }

  public final KeyId getKey76() {
    return KEY_76;
  }

  public final KeyId getKey77() {
    return KEY_77;
  }

  public final KeyId getKey78() {
    return KEY_78;
  }

  public final KeyId getKey79() {
    return KEY_79;
  }

  public final KeyId getKey80() {
    return KEY_80;
  }

  public final KeyId getKey81() {
    return KEY_81;
  }

  public final KeyId getKey82() {
    return KEY_82;
  }

  public final KeyId getKey83() {
    return KEY_83;
  }

  public final KeyId getKey84() {
    return KEY_84;
  }

  public final KeyId getKey85() {
    return KEY_85;
  }

  public final KeyId getKey86() {
    return KEY_86;
  }

  public final KeyId getKey87() {
    return KEY_87;
  }

  public final KeyId getKey88() {
    return KEY_88;
  }

  public final KeyId getKey89() {
    return KEY_89;
  }

  public final KeyId getKey90() {
    return KEY_90;
  }

  public final KeyId getKey91() {
    return KEY_91;
  }

  public final KeyId getKey92() {
    return KEY_92;
  }

  public final KeyId getKey93() {
    return KEY_93;
  }

  public final KeyId getKey94() {
    return KEY_94;
  }

  public final KeyId getKey95() {
    return KEY_95;
  }

  public final KeyId getKey96() {
    return KEY_96;
  }

  public final KeyId getKey97() {
    return KEY_97;
  }

  public final KeyId getKey98() {
    return KEY_98;
  }

  public final KeyId getKey99() {
    return KEY_99;
  }

  /**
   * Each call costs one static field read. No map, array or counter stands behind these getters,
   * so there is nothing to grow, clear or overflow.
   */
  public final KeyId getKey100() {
    return KEY_100;
  }

  public final KeyId getKey101() {
    return KEY_101;
  }

  public final KeyId getKey102() {
    return KEY_102;
  }

  public final KeyId getKey103() {
    return KEY_103;
  }

  public final KeyId getKey104() {
    return KEY_104;
  }

  public final KeyId getKey105() {
    return KEY_105;
  }

  public final KeyId getKey106() {
    return KEY_106;
  }

  public final KeyId getKey107() {
    return KEY_107;
  }

  public final KeyId getKey108() {
    return KEY_108;
  }

  public final KeyId getKey109() {
    return KEY_109;
  }

  public final KeyId getKey110() {
    return KEY_110;
  }

  public final KeyId getKey111() {
    return KEY_111;
  }

  public final KeyId getKey112() {
    return KEY_112;
  }

  public final KeyId getKey113() {
    return KEY_113;
  }

  public final KeyId getKey114() {
    return KEY_114;
  }

  public final KeyId getKey115() {
    return KEY_115;
  }

  public final KeyId getKey116() {
    return KEY_116;
  }

  public final KeyId getKey117() {
    return KEY_117;
  }

  public final KeyId getKey118() {
    return KEY_118;
  }

  /**
   * KEY_119 was constructed after KEY_120, but this method and getKey120 each return their own
   * field, so the swapped declarations never mix the two up.
   */
  public final KeyId getKey119() {
    return KEY_119;
  }

  public final KeyId getKey120() {
    return KEY_120;
  }

  public final KeyId getKey121() {
    return KEY_121;
  }

  public final KeyId getKey122() {
    return KEY_122;
  }

  public final KeyId getKey123() {
    return KEY_123;
  }

  public final KeyId getKey124() {
    return KEY_124;
  }

  public final KeyId getKey125() {
    return KEY_125;
  }

  public final KeyId getKey126() {
    return KEY_126;
  }

  public final KeyId getKey127() {
    return KEY_127;
  }

  public final KeyId getKey128() {
    return KEY_128;
  }

  public final KeyId getKey129() {
    return KEY_129;
  }

  public final KeyId getKey130() {
    return KEY_130;
  }

  public final KeyId getKey131() {
    return KEY_131;
  }

  public final KeyId getKey132() {
    return KEY_132;
  }

  public final KeyId getKey133() {
    return KEY_133;
  }

  public final KeyId getKey134() {
    return KEY_134;
  }

  public final KeyId getKey135() {
    return KEY_135;
  }

  public final KeyId getKey136() {
    return KEY_136;
  }

  /**
   * KEY_137 was built 138th, after KEY_140. By the time any caller outside class initialization
   * reaches here, all four of KEY_137 to KEY_140 exist, so their order cannot be observed.
   */
  public final KeyId getKey137() {
    return KEY_137;
  }

  public final KeyId getKey138() {
    return KEY_138;
  }

  public final KeyId getKey139() {
    return KEY_139;
  }

  /**
   * Returns the field that was built 137th, ahead of the three lower numbers; the match is by
   * name, not by position.
   */
  public final KeyId getKey140() {
    return KEY_140;
  }

  public final KeyId getKey141() {
    return KEY_141;
  }

  public final KeyId getKey142() {
    return KEY_142;
  }

  public final KeyId getKey143() {
    return KEY_143;
  }

  public final KeyId getKey144() {
    return KEY_144;
  }

  public final KeyId getKey145() {
    return KEY_145;
  }

  public final KeyId getKey146() {
    return KEY_146;
  }

  public final KeyId getKey147() {
    return KEY_147;
  }

  public final KeyId getKey148() {
    return KEY_148;
  }

  public final KeyId getKey149() {
    return KEY_149;
  }

  public final KeyId getKey150() {
    return KEY_150;
  }

  public final KeyId getKey151() {
    return KEY_151;
  }

  public final KeyId getKey152() {
    return KEY_152;
  }

  public final KeyId getKey153() {
    return KEY_153;
  }

  public final KeyId getKey154() {
    return KEY_154;
  }

  public final KeyId getKey155() {
    return KEY_155;
  }

  public final KeyId getKey156() {
    return KEY_156;
  }

  public final KeyId getKey157() {
    return KEY_157;
  }

  public final KeyId getKey158() {
    return KEY_158;
  }

  public final KeyId getKey159() {
    return KEY_159;
  }

  /**
   * Different getters return distinct objects, since each field came from its own new expression.
   * getKey160() and getKey161() never return the same reference, whatever equals KeyId may define.
   */
  public final KeyId getKey160() {
    return KEY_160;
  }

  public final KeyId getKey161() {
    return KEY_161;
  }

  public final KeyId getKey162() {
    return KEY_162;
  }

  public final KeyId getKey163() {
    return KEY_163;
  }

  public final KeyId getKey164() {
    return KEY_164;
  }

  public final KeyId getKey165() {
    return KEY_165;
  }

  public final KeyId getKey166() {
    return KEY_166;
  }

  public final KeyId getKey167() {
    return KEY_167;
  }

  public final KeyId getKey168() {
    return KEY_168;
  }

  public final KeyId getKey169() {
    return KEY_169;
  }

  public final KeyId getKey170() {
    return KEY_170;
  }

  public final KeyId getKey171() {
    return KEY_171;
  }

  public final KeyId getKey172() {
    return KEY_172;
  }

  public final KeyId getKey173() {
    return KEY_173;
  }

  public final KeyId getKey174() {
    return KEY_174;
  }

  public final KeyId getKey175() {
    return KEY_175;
  }

  public final KeyId getKey176() {
    return KEY_176;
  }

  public final KeyId getKey177() {
    return KEY_177;
  }

  public final KeyId getKey178() {
    return KEY_178;
  }

  public final KeyId getKey179() {
    return KEY_179;
  }

  /**
   * The field is final, so the mapping from 180 to this KeyId never changes while the class is
   * loaded. Keeping the returned reference is therefore equivalent to calling again later.
   */
  public final KeyId getKey180() {
    return KEY_180;
  }

  public final KeyId getKey181() {
    return KEY_181;
  }

  public final KeyId getKey182() {
    return KEY_182;
  }

  public final KeyId getKey183() {
    return KEY_183;
  }

  public final KeyId getKey184() {
    return KEY_184;
  }

  public final KeyId getKey185() {
    return KEY_185;
  }

  public final KeyId getKey186() {
    return KEY_186;
  }

  public final KeyId getKey187() {
    return KEY_187;
  }

  public final KeyId getKey188() {
    return KEY_188;
  }

  public final KeyId getKey189() {
    return KEY_189;
  }

  public final KeyId getKey190() {
    return KEY_190;
  }

  public final KeyId getKey191() {
    return KEY_191;
  }

  public final KeyId getKey192() {
    return KEY_192;
  }

  public final KeyId getKey193() {
    return KEY_193;
  }

  public final KeyId getKey194() {
    return KEY_194;
  }

  public final KeyId getKey195() {
    return KEY_195;
  }

  public final KeyId getKey196() {
    return KEY_196;
  }

  public final KeyId getKey197() {
    return KEY_197;
  }

  public final KeyId getKey198() {
    return KEY_198;
  }

  public final KeyId getKey199() {
    return KEY_199;
  }

  /**
   * This method only guarantees the same reference on every call. Whether the KeyId itself holds
   * any changeable state is decided by KeyId.
   */
  public final KeyId getKey200() {
    return KEY_200;
  }

  public final KeyId getKey201() {
    return KEY_201;
  }

  public final KeyId getKey202() {
    return KEY_202;
  }

  public final KeyId getKey203() {
    return KEY_203;
  }

  public final KeyId getKey204() {
    return KEY_204;
  }

  public final KeyId getKey205() {
    return KEY_205;
  }

  public final KeyId getKey206() {
    return KEY_206;
  }

  public final KeyId getKey207() {
    return KEY_207;
  }

  public final KeyId getKey208() {
    return KEY_208;
  }

  public final KeyId getKey209() {
    return KEY_209;
  }

  public final KeyId getKey210() {
    return KEY_210;
  }

  public final KeyId getKey211() {
    return KEY_211;
  }

  public final KeyId getKey212() {
    return KEY_212;
  }

  public final KeyId getKey213() {
    return KEY_213;
  }

  public final KeyId getKey214() {
    return KEY_214;
  }

  public final KeyId getKey215() {
    return KEY_215;
  }

  public final KeyId getKey216() {
    return KEY_216;
  }

  public final KeyId getKey217() {
    return KEY_217;
  }

  public final KeyId getKey218() {
    return KEY_218;
  }

  public final KeyId getKey219() {
    return KEY_219;
  }

  /**
   * The class has no getKey(int) that would map 220 to KEY_220. Code that picks a key from a
   * number at runtime must choose among these methods itself.
   */
  public final KeyId getKey220() {
    return KEY_220;
  }

  public final KeyId getKey221() {
    return KEY_221;
  }

  public final KeyId getKey222() {
    return KEY_222;
  }

  public final KeyId getKey223() {
    return KEY_223;
  }

  public final KeyId getKey224() {
    return KEY_224;
  }

  public final KeyId getKey225() {
    return KEY_225;
  }

  public final KeyId getKey226() {
    return KEY_226;
  }

  public final KeyId getKey227() {
    return KEY_227;
  }

  public final KeyId getKey228() {
    return KEY_228;
  }

  public final KeyId getKey229() {
    return KEY_229;
  }

  public final KeyId getKey230() {
    return KEY_230;
  }

  /**
   * Last accessor, mirroring the last field. The methods from getKey1 up to here number 231, one
   * per KEY field, with no number missing or doubled.
   */
  public final KeyId getKey231() {
    return KEY_231;
  }
}
