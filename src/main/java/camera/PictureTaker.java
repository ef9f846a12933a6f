package camera;

/**
 * What a capture offers besides its preview: taking a picture of what it shows.
 */
public interface PictureTaker {

    /**
     * False when no picture can be taken now (no preview, or one still pending).
     */
    boolean takePicture(PictureCallback callback);
}
