/*
 * Groups int constants for modes and stages, each set with an array listing the constants in
 * ascending order, plus one mutable static counter.
 */
package app.liveness3;

public final class LivenessEnums {
    /**
     * Not final and starts at 0, and every user of the class shares this single value.
     */
    public static int liveCounter;

    public static final class ModeEnum {
        public static final int MODE_FIRST = 1;
        public static final int MODE_SECOND = 2;
        public static final int MODE_THIRD = 3;
        /**
         * MODE_VALUES[0] is MODE_FIRST, so each index is one less than the value it holds.
         */
        public static final int[] MODE_VALUES = {MODE_FIRST, MODE_SECOND, MODE_THIRD};

        protected ModeEnum() {
        }
    }

    public static final class StageEnum {
        public static final int STAGE_1 = 1;
        public static final int STAGE_2 = 2;
        public static final int STAGE_3 = 3;
        public static final int STAGE_4 = 4;
        public static final int STAGE_5 = 5;
        public static final int STAGE_6 = 6;
        public static final int STAGE_7 = 7;
        public static final int STAGE_8 = 8;
        public static final int STAGE_9 = 9;
        public static final int STAGE_10 = 10;
        public static final int STAGE_11 = 11;
        /**
         * Holds eleven values, so STAGE_VALUES[i] equals i + 1; for example, index 10 holds
         * STAGE_11.
         */
        public static final int[] STAGE_VALUES = {STAGE_1, STAGE_2, STAGE_3, STAGE_4, STAGE_5,
                STAGE_6, STAGE_7, STAGE_8, STAGE_9, STAGE_10, STAGE_11};

        /** The detect result of a passed detection, plus one. */
        public static final int LAST_STAGE = STAGE_1;
        /** The detect result of a timed-out detection, plus one. */
        public static final int ACTION_STAGE = STAGE_2;

        protected StageEnum() {
        }
    }
}
