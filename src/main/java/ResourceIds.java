/*
 * Declares compile-time int constants that name resource identifiers. They are split into nested
 * holder classes by the androidx resource-type annotation on each field: one color, then
 * drawables, @IdRes ids, layouts, strings and dimensions. Nothing here runs logic or holds mutable
 * state, and other code only reads the static final fields. Each group takes its own block of
 * numbers, rising from group to group (1, then 2–51, 52–295, 296–323, 324–370, 371–372), so no
 * value repeats anywhere in the file. Because the fields are constant variables, Java copies their
 * values into every class that reads them at compile time.
 */
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

// Resource identifiers, grouped by resource type.
public final class ResourceIds {

  public static final class IdGroupSingle {

    @ColorRes
    public static final int COLOR_1 = 1;
  }

  public static final class IdGroupSmall {

    /**
     * Fields are declared out of numeric order, and DRAWABLE_10 comes first, ahead of DRAWABLE_2.
     * Nothing depends on declaration order, because each constant carries its own literal value
     * rather than being counted from its position.
     */
    @DrawableRes
    public static final int DRAWABLE_10 = 10;

    @DrawableRes
    public static final int DRAWABLE_2 = 2;

    @DrawableRes
    public static final int DRAWABLE_3 = 3;

    @DrawableRes
    public static final int DRAWABLE_4 = 4;

    @DrawableRes
    public static final int DRAWABLE_5 = 5;

    @DrawableRes
    public static final int DRAWABLE_7 = 7;

    /**
     * DRAWABLE_6 follows DRAWABLE_7 in the source. Reordering such neighbours is harmless, but
     * changing a value is not: a caller compiled against the old number keeps the old literal
     * until it is recompiled.
     */
    @DrawableRes
    public static final int DRAWABLE_6 = 6;

    @DrawableRes
    public static final int DRAWABLE_8 = 8;

    @DrawableRes
    public static final int DRAWABLE_9 = 9;

    @DrawableRes
    public static final int DRAWABLE_11 = 11;

    @DrawableRes
    public static final int DRAWABLE_12 = 12;

    @DrawableRes
    public static final int DRAWABLE_13 = 13;

    @DrawableRes
    public static final int DRAWABLE_15 = 15;

    @DrawableRes
    public static final int DRAWABLE_14 = 14;

    @DrawableRes
    public static final int DRAWABLE_16 = 16;

    @DrawableRes
    public static final int DRAWABLE_17 = 17;

    @DrawableRes
    public static final int DRAWABLE_19 = 19;

    @DrawableRes
    public static final int DRAWABLE_18 = 18;

    @DrawableRes
    public static final int DRAWABLE_20 = 20;

    /**
     * These constant expressions can serve as switch case labels. Two cases in one switch with
     * equal values, such as a drawable and an id both set to 25, would not compile, and the
     * disjoint ranges across groups prevent that.
     */
    @DrawableRes
    public static final int DRAWABLE_25 = 25;

    @DrawableRes
    public static final int DRAWABLE_22 = 22;

    @DrawableRes
    public static final int DRAWABLE_21 = 21;

    @DrawableRes
    public static final int DRAWABLE_23 = 23;

    @DrawableRes
    public static final int DRAWABLE_24 = 24;

    @DrawableRes
    public static final int DRAWABLE_27 = 27;

    @DrawableRes
    public static final int DRAWABLE_26 = 26;

    @DrawableRes
    public static final int DRAWABLE_28 = 28;

    @DrawableRes
    public static final int DRAWABLE_30 = 30;

    @DrawableRes
    public static final int DRAWABLE_29 = 29;

    @DrawableRes
    public static final int DRAWABLE_31 = 31;

    @DrawableRes
    public static final int DRAWABLE_32 = 32;

    /**
     * DRAWABLE_43 is placed ahead of 33–42, one of several out-of-order runs in this group. The
     * full set still spans 2 through 51, each number exactly once.
     */
    @DrawableRes
    public static final int DRAWABLE_43 = 43;

    @DrawableRes
    public static final int DRAWABLE_36 = 36;

    @DrawableRes
    public static final int DRAWABLE_33 = 33;

    @DrawableRes
    public static final int DRAWABLE_34 = 34;

    @DrawableRes
    public static final int DRAWABLE_35 = 35;

    @DrawableRes
    public static final int DRAWABLE_37 = 37;

    @DrawableRes
    public static final int DRAWABLE_38 = 38;

    @DrawableRes
    public static final int DRAWABLE_40 = 40;

    @DrawableRes
    public static final int DRAWABLE_39 = 39;

    @DrawableRes
    public static final int DRAWABLE_41 = 41;

    @DrawableRes
    public static final int DRAWABLE_42 = 42;

    @DrawableRes
    public static final int DRAWABLE_47 = 47;

    @DrawableRes
    public static final int DRAWABLE_45 = 45;

    @DrawableRes
    public static final int DRAWABLE_44 = 44;

    @DrawableRes
    public static final int DRAWABLE_46 = 46;

    @DrawableRes
    public static final int DRAWABLE_48 = 48;

    @DrawableRes
    public static final int DRAWABLE_50 = 50;

    @DrawableRes
    public static final int DRAWABLE_51 = 51;

    @DrawableRes
    public static final int DRAWABLE_49 = 49;
  }

  public static final class AttrGroup {

    @IdRes
    public static final int ID_60 = 60;

    @IdRes
    public static final int ID_52 = 52;

    @IdRes
    public static final int ID_53 = 53;

    @IdRes
    public static final int ID_54 = 54;

    @IdRes
    public static final int ID_55 = 55;

    @IdRes
    public static final int ID_57 = 57;

    @IdRes
    public static final int ID_56 = 56;

    @IdRes
    public static final int ID_58 = 58;

    @IdRes
    public static final int ID_59 = 59;

    @IdRes
    public static final int ID_61 = 61;

    @IdRes
    public static final int ID_62 = 62;

    @IdRes
    public static final int ID_63 = 63;

    @IdRes
    public static final int ID_65 = 65;

    @IdRes
    public static final int ID_64 = 64;

    @IdRes
    public static final int ID_66 = 66;

    @IdRes
    public static final int ID_67 = 67;

    @IdRes
    public static final int ID_69 = 69;

    @IdRes
    public static final int ID_68 = 68;

    @IdRes
    public static final int ID_70 = 70;

    @IdRes
    public static final int ID_75 = 75;

    @IdRes
    public static final int ID_72 = 72;

    @IdRes
    public static final int ID_71 = 71;

    @IdRes
    public static final int ID_73 = 73;

    @IdRes
    public static final int ID_74 = 74;

    @IdRes
    public static final int ID_77 = 77;

    @IdRes
    public static final int ID_76 = 76;

    @IdRes
    public static final int ID_78 = 78;

    @IdRes
    public static final int ID_80 = 80;

    @IdRes
    public static final int ID_79 = 79;

    @IdRes
    public static final int ID_81 = 81;

    @IdRes
    public static final int ID_82 = 82;

    @IdRes
    public static final int ID_93 = 93;

    @IdRes
    public static final int ID_86 = 86;

    @IdRes
    public static final int ID_83 = 83;

    @IdRes
    public static final int ID_84 = 84;

    @IdRes
    public static final int ID_85 = 85;

    @IdRes
    public static final int ID_87 = 87;

    @IdRes
    public static final int ID_88 = 88;

    @IdRes
    public static final int ID_90 = 90;

    @IdRes
    public static final int ID_89 = 89;

    @IdRes
    public static final int ID_91 = 91;

    @IdRes
    public static final int ID_92 = 92;

    @IdRes
    public static final int ID_97 = 97;

    @IdRes
    public static final int ID_95 = 95;

    @IdRes
    public static final int ID_94 = 94;

    @IdRes
    public static final int ID_96 = 96;

    @IdRes
    public static final int ID_98 = 98;

    @IdRes
    public static final int ID_100 = 100;

    @IdRes
    public static final int ID_101 = 101;

    @IdRes
    public static final int ID_102 = 102;

    @IdRes
    public static final int ID_103 = 103;

    @IdRes
    public static final int ID_104 = 104;

    @IdRes
    public static final int ID_105 = 105;

    @IdRes
    public static final int ID_106 = 106;

    @IdRes
    public static final int ID_107 = 107;

    @IdRes
    public static final int ID_108 = 108;

    @IdRes
    public static final int ID_109 = 109;

    @IdRes
    public static final int ID_111 = 111;

    @IdRes
    public static final int ID_110 = 110;

    @IdRes
    public static final int ID_112 = 112;

    @IdRes
    public static final int ID_113 = 113;

    /**
     * ID_227 is declared far from its numeric neighbours ID_226 and ID_228. Changing this value
     * needs a check against the whole range 52–295 and the other groups, since Java does not
     * reject two fields that hold the same value.
     */
    @IdRes
    public static final int ID_227 = 227;

    @IdRes
    public static final int ID_169 = 169;

    @IdRes
    public static final int ID_145 = 145;

    @IdRes
    public static final int ID_136 = 136;

    @IdRes
    public static final int ID_133 = 133;

    @IdRes
    public static final int ID_134 = 134;

    @IdRes
    public static final int ID_135 = 135;

    @IdRes
    public static final int ID_138 = 138;

    @IdRes
    public static final int ID_137 = 137;

    @IdRes
    public static final int ID_139 = 139;

    @IdRes
    public static final int ID_140 = 140;

    @IdRes
    public static final int ID_141 = 141;

    @IdRes
    public static final int ID_143 = 143;

    @IdRes
    public static final int ID_144 = 144;

    @IdRes
    public static final int ID_152 = 152;

    @IdRes
    public static final int ID_149 = 149;

    @IdRes
    public static final int ID_146 = 146;

    @IdRes
    public static final int ID_150 = 150;

    @IdRes
    public static final int ID_154 = 154;

    @IdRes
    public static final int ID_153 = 153;

    @IdRes
    public static final int ID_155 = 155;

    @IdRes
    public static final int ID_156 = 156;

    @IdRes
    public static final int ID_158 = 158;

    @IdRes
    public static final int ID_157 = 157;

    @IdRes
    public static final int ID_159 = 159;

    @IdRes
    public static final int ID_142 = 142;

    @IdRes
    public static final int ID_163 = 163;

    @IdRes
    public static final int ID_160 = 160;

    @IdRes
    public static final int ID_161 = 161;

    @IdRes
    public static final int ID_162 = 162;

    @IdRes
    public static final int ID_148 = 148;

    @IdRes
    public static final int ID_164 = 164;

    @IdRes
    public static final int ID_165 = 165;

    @IdRes
    public static final int ID_166 = 166;

    @IdRes
    public static final int ID_147 = 147;

    @IdRes
    public static final int ID_167 = 167;

    @IdRes
    public static final int ID_168 = 168;

    @IdRes
    public static final int ID_185 = 185;

    @IdRes
    public static final int ID_178 = 178;

    @IdRes
    public static final int ID_176 = 176;

    @IdRes
    public static final int ID_170 = 170;

    @IdRes
    public static final int ID_177 = 177;

    @IdRes
    public static final int ID_174 = 174;

    @IdRes
    public static final int ID_181 = 181;

    @IdRes
    public static final int ID_179 = 179;

    @IdRes
    public static final int ID_172 = 172;

    @IdRes
    public static final int ID_182 = 182;

    @IdRes
    public static final int ID_183 = 183;

    @IdRes
    public static final int ID_184 = 184;

    @IdRes
    public static final int ID_151 = 151;

    @IdRes
    public static final int ID_186 = 186;

    @IdRes
    public static final int ID_180 = 180;

    @IdRes
    public static final int ID_188 = 188;

    @IdRes
    public static final int ID_189 = 189;

    @IdRes
    public static final int ID_132 = 132;

    @IdRes
    public static final int ID_190 = 190;

    @IdRes
    public static final int ID_191 = 191;

    @IdRes
    public static final int ID_195 = 195;

    @IdRes
    public static final int ID_175 = 175;

    @IdRes
    public static final int ID_192 = 192;

    @IdRes
    public static final int ID_193 = 193;

    @IdRes
    public static final int ID_194 = 194;

    @IdRes
    public static final int ID_171 = 171;

    @IdRes
    public static final int ID_196 = 196;

    @IdRes
    public static final int ID_197 = 197;

    @IdRes
    public static final int ID_173 = 173;

    @IdRes
    public static final int ID_198 = 198;

    @IdRes
    public static final int ID_199 = 199;

    @IdRes
    public static final int ID_200 = 200;

    @IdRes
    public static final int ID_202 = 202;

    @IdRes
    public static final int ID_201 = 201;

    @IdRes
    public static final int ID_203 = 203;

    @IdRes
    public static final int ID_204 = 204;

    @IdRes
    public static final int ID_207 = 207;

    @IdRes
    public static final int ID_206 = 206;

    @IdRes
    public static final int ID_208 = 208;

    @IdRes
    public static final int ID_209 = 209;

    @IdRes
    public static final int ID_211 = 211;

    @IdRes
    public static final int ID_210 = 210;

    @IdRes
    public static final int ID_212 = 212;

    @IdRes
    public static final int ID_213 = 213;

    @IdRes
    public static final int ID_99 = 99;

    @IdRes
    public static final int ID_214 = 214;

    @IdRes
    public static final int ID_219 = 219;

    @IdRes
    public static final int ID_216 = 216;

    @IdRes
    public static final int ID_215 = 215;

    @IdRes
    public static final int ID_217 = 217;

    @IdRes
    public static final int ID_218 = 218;

    @IdRes
    public static final int ID_221 = 221;

    @IdRes
    public static final int ID_220 = 220;

    @IdRes
    public static final int ID_222 = 222;

    @IdRes
    public static final int ID_224 = 224;

    @IdRes
    public static final int ID_223 = 223;

    @IdRes
    public static final int ID_225 = 225;

    @IdRes
    public static final int ID_226 = 226;

    @IdRes
    public static final int ID_269 = 269;

    @IdRes
    public static final int ID_242 = 242;

    @IdRes
    public static final int ID_233 = 233;

    @IdRes
    public static final int ID_231 = 231;

    @IdRes
    public static final int ID_228 = 228;

    @IdRes
    public static final int ID_232 = 232;

    @IdRes
    public static final int ID_234 = 234;

    @IdRes
    public static final int ID_236 = 236;

    @IdRes
    public static final int ID_237 = 237;

    @IdRes
    public static final int ID_239 = 239;

    @IdRes
    public static final int ID_238 = 238;

    @IdRes
    public static final int ID_240 = 240;

    /**
     * ID_116 shows that low values come back late in the list. The rest of the group mixes 114–131
     * with 187 and numbers in the 200s.
     */
    @IdRes
    public static final int ID_116 = 116;

    @IdRes
    public static final int ID_244 = 244;

    @IdRes
    public static final int ID_243 = 243;

    @IdRes
    public static final int ID_245 = 245;

    @IdRes
    public static final int ID_246 = 246;

    @IdRes
    public static final int ID_249 = 249;

    @IdRes
    public static final int ID_247 = 247;

    @IdRes
    public static final int ID_250 = 250;

    @IdRes
    public static final int ID_251 = 251;

    @IdRes
    public static final int ID_254 = 254;

    @IdRes
    public static final int ID_252 = 252;

    @IdRes
    public static final int ID_255 = 255;

    @IdRes
    public static final int ID_256 = 256;

    @IdRes
    public static final int ID_262 = 262;

    @IdRes
    public static final int ID_259 = 259;

    @IdRes
    public static final int ID_257 = 257;

    @IdRes
    public static final int ID_260 = 260;

    @IdRes
    public static final int ID_261 = 261;

    @IdRes
    public static final int ID_263 = 263;

    @IdRes
    public static final int ID_264 = 264;

    @IdRes
    public static final int ID_265 = 265;

    @IdRes
    public static final int ID_267 = 267;

    @IdRes
    public static final int ID_266 = 266;

    @IdRes
    public static final int ID_268 = 268;

    @IdRes
    public static final int ID_282 = 282;

    @IdRes
    public static final int ID_273 = 273;

    @IdRes
    public static final int ID_270 = 270;

    @IdRes
    public static final int ID_271 = 271;

    @IdRes
    public static final int ID_272 = 272;

    @IdRes
    public static final int ID_275 = 275;

    @IdRes
    public static final int ID_274 = 274;

    @IdRes
    public static final int ID_276 = 276;

    @IdRes
    public static final int ID_278 = 278;

    @IdRes
    public static final int ID_277 = 277;

    @IdRes
    public static final int ID_279 = 279;

    @IdRes
    public static final int ID_280 = 280;

    @IdRes
    public static final int ID_287 = 287;

    @IdRes
    public static final int ID_284 = 284;

    @IdRes
    public static final int ID_283 = 283;

    @IdRes
    public static final int ID_285 = 285;

    @IdRes
    public static final int ID_289 = 289;

    @IdRes
    public static final int ID_288 = 288;

    @IdRes
    public static final int ID_290 = 290;

    @IdRes
    public static final int ID_293 = 293;

    @IdRes
    public static final int ID_292 = 292;

    @IdRes
    public static final int ID_294 = 294;

    @IdRes
    public static final int ID_295 = 295;

    @IdRes
    public static final int ID_117 = 117;

    @IdRes
    public static final int ID_118 = 118;

    @IdRes
    public static final int ID_119 = 119;

    @IdRes
    public static final int ID_123 = 123;

    @IdRes
    public static final int ID_122 = 122;

    @IdRes
    public static final int ID_258 = 258;

    @IdRes
    public static final int ID_230 = 230;

    @IdRes
    public static final int ID_120 = 120;

    @IdRes
    public static final int ID_131 = 131;

    @IdRes
    public static final int ID_229 = 229;

    @IdRes
    public static final int ID_129 = 129;

    @IdRes
    public static final int ID_127 = 127;

    @IdRes
    public static final int ID_128 = 128;

    @IdRes
    public static final int ID_187 = 187;

    @IdRes
    public static final int ID_114 = 114;

    @IdRes
    public static final int ID_286 = 286;

    @IdRes
    public static final int ID_124 = 124;

    @IdRes
    public static final int ID_125 = 125;

    @IdRes
    public static final int ID_126 = 126;

    @IdRes
    public static final int ID_235 = 235;

    @IdRes
    public static final int ID_291 = 291;

    @IdRes
    public static final int ID_121 = 121;

    @IdRes
    public static final int ID_241 = 241;

    @IdRes
    public static final int ID_281 = 281;

    @IdRes
    public static final int ID_248 = 248;

    @IdRes
    public static final int ID_130 = 130;

    @IdRes
    public static final int ID_253 = 253;

    @IdRes
    public static final int ID_115 = 115;

    @IdRes
    public static final int ID_205 = 205;
  }

  public static final class IdGroupMedium {

    /**
     * LAYOUT_304 is declared first, though 296 is the lowest layout value. As in the other groups,
     * the value, not the position, identifies the resource.
     */
    @LayoutRes
    public static final int LAYOUT_304 = 304;

    @LayoutRes
    public static final int LAYOUT_296 = 296;

    @LayoutRes
    public static final int LAYOUT_297 = 297;

    @LayoutRes
    public static final int LAYOUT_298 = 298;

    @LayoutRes
    public static final int LAYOUT_299 = 299;

    @LayoutRes
    public static final int LAYOUT_301 = 301;

    @LayoutRes
    public static final int LAYOUT_300 = 300;

    @LayoutRes
    public static final int LAYOUT_302 = 302;

    @LayoutRes
    public static final int LAYOUT_303 = 303;

    @LayoutRes
    public static final int LAYOUT_305 = 305;

    @LayoutRes
    public static final int LAYOUT_306 = 306;

    @LayoutRes
    public static final int LAYOUT_307 = 307;

    @LayoutRes
    public static final int LAYOUT_309 = 309;

    @LayoutRes
    public static final int LAYOUT_308 = 308;

    @LayoutRes
    public static final int LAYOUT_310 = 310;

    @LayoutRes
    public static final int LAYOUT_311 = 311;

    @LayoutRes
    public static final int LAYOUT_313 = 313;

    @LayoutRes
    public static final int LAYOUT_312 = 312;

    @LayoutRes
    public static final int LAYOUT_314 = 314;

    /**
     * LAYOUT_319 starts an out-of-order run (319, 316, 315, 317, 318). Every field holds an
     * explicit literal, so moving lines around never shifts any other layout number.
     */
    @LayoutRes
    public static final int LAYOUT_319 = 319;

    @LayoutRes
    public static final int LAYOUT_316 = 316;

    @LayoutRes
    public static final int LAYOUT_315 = 315;

    @LayoutRes
    public static final int LAYOUT_317 = 317;

    @LayoutRes
    public static final int LAYOUT_318 = 318;

    @LayoutRes
    public static final int LAYOUT_321 = 321;

    @LayoutRes
    public static final int LAYOUT_320 = 320;

    @LayoutRes
    public static final int LAYOUT_322 = 322;

    @LayoutRes
    public static final int LAYOUT_323 = 323;
  }

  public static final class IdGroupLarge {

    /**
     * STRING_332 is listed first, and the lowest string value, 324, follows it. Each suffix equals
     * its value, so STRING_n is n for every field in this group.
     */
    @StringRes
    public static final int STRING_332 = 332;

    @StringRes
    public static final int STRING_324 = 324;

    @StringRes
    public static final int STRING_325 = 325;

    @StringRes
    public static final int STRING_326 = 326;

    @StringRes
    public static final int STRING_327 = 327;

    @StringRes
    public static final int STRING_329 = 329;

    @StringRes
    public static final int STRING_328 = 328;

    @StringRes
    public static final int STRING_330 = 330;

    @StringRes
    public static final int STRING_331 = 331;

    @StringRes
    public static final int STRING_333 = 333;

    @StringRes
    public static final int STRING_334 = 334;

    @StringRes
    public static final int STRING_335 = 335;

    @StringRes
    public static final int STRING_337 = 337;

    @StringRes
    public static final int STRING_336 = 336;

    @StringRes
    public static final int STRING_338 = 338;

    @StringRes
    public static final int STRING_339 = 339;

    @StringRes
    public static final int STRING_341 = 341;

    @StringRes
    public static final int STRING_340 = 340;

    @StringRes
    public static final int STRING_342 = 342;

    /**
     * Each resource annotation names a different resource type. Lint can therefore report
     * STRING_347 if it is handed to a parameter expecting a drawable or layout, even though the
     * int itself is accepted by the compiler.
     */
    @StringRes
    public static final int STRING_347 = 347;

    @StringRes
    public static final int STRING_344 = 344;

    @StringRes
    public static final int STRING_343 = 343;

    @StringRes
    public static final int STRING_345 = 345;

    @StringRes
    public static final int STRING_346 = 346;

    @StringRes
    public static final int STRING_349 = 349;

    @StringRes
    public static final int STRING_348 = 348;

    @StringRes
    public static final int STRING_350 = 350;

    @StringRes
    public static final int STRING_352 = 352;

    @StringRes
    public static final int STRING_351 = 351;

    @StringRes
    public static final int STRING_353 = 353;

    @StringRes
    public static final int STRING_354 = 354;

    /**
     * STRING_365 appears ahead of 355–364, another out-of-order run. Reordering these declarations
     * changes nothing at runtime or for callers.
     */
    @StringRes
    public static final int STRING_365 = 365;

    @StringRes
    public static final int STRING_358 = 358;

    @StringRes
    public static final int STRING_355 = 355;

    @StringRes
    public static final int STRING_356 = 356;

    @StringRes
    public static final int STRING_357 = 357;

    @StringRes
    public static final int STRING_359 = 359;

    @StringRes
    public static final int STRING_360 = 360;

    @StringRes
    public static final int STRING_362 = 362;

    @StringRes
    public static final int STRING_361 = 361;

    @StringRes
    public static final int STRING_363 = 363;

    @StringRes
    public static final int STRING_364 = 364;

    @StringRes
    public static final int STRING_369 = 369;

    @StringRes
    public static final int STRING_367 = 367;

    @StringRes
    public static final int STRING_366 = 366;

    @StringRes
    public static final int STRING_368 = 368;

    /**
     * STRING_370 is the top of the string block, and dimension values start at 371 in the next
     * group. A new string number would have to come from outside 1–372 to stay unique.
     */
    @StringRes
    public static final int STRING_370 = 370;
  }

  public static final class DimenGroup {

    @DimenRes
    public static final int DIMEN_371 = 371;

    /**
     * DIMEN_372 is the largest value declared anywhere here. Like every constant in the file, it
     * is positive and unique across all groups.
     */
    @DimenRes
    public static final int DIMEN_372 = 372;
  }
}
