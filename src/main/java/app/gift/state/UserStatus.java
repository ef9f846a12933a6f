package app.gift.state;

import androidx.annotation.Keep;

import app.model2.FileUploadResponse;

/**
 * Answer of an image upload: the stored image with its id and review state (0 passed, 1 in
 * review, 2 rejected).
 */
@Keep
public class UserStatus extends FileUploadResponse {
    public int id;
    public int state;
}
