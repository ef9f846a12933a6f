package res;

import com.zebra.yuxin.R;

/**
 * Aliases of generated R ids grouped by resource type; each field holds the R field of the same
 * name.
 */
public final class Res {
    public static final class StringKeys {
        public static final int key_livenessHomePromptMultiplayerText = R.string.key_livenessHomePromptMultiplayerText;
        public static final int key_liveness_home_promptBrighter_text = R.string.key_liveness_home_promptBrighter_text;
        public static final int key_liveness_home_promptCloser_text = R.string.key_liveness_home_promptCloser_text;
        public static final int key_liveness_home_promptDarker_text = R.string.key_liveness_home_promptDarker_text;
        public static final int key_liveness_home_promptFaceErea_text = R.string.key_liveness_home_promptFaceErea_text;
        public static final int key_liveness_home_promptFrontalFaceInBoundingBox_text = R.string.key_liveness_home_promptFrontalFaceInBoundingBox_text;
        public static final int key_liveness_home_promptFrontalFace_text = R.string.key_liveness_home_promptFrontalFace_text;
        public static final int key_liveness_home_promptFurther_text = R.string.key_liveness_home_promptFurther_text;
        public static final int key_liveness_home_promptNoBacklighting_text = R.string.key_liveness_home_promptNoBacklighting_text;
        public static final int key_liveness_home_promptNoEyesOcclusion_text = R.string.key_liveness_home_promptNoEyesOcclusion_text;
        public static final int key_liveness_home_promptNoMouthOcclusion_text = R.string.key_liveness_home_promptNoMouthOcclusion_text;
        public static final int key_liveness_home_promptStayStill_text = R.string.key_liveness_home_promptStayStill_text;
    }
}
