package app.cp.ui;

import app.news.ImageType;

/**
 * What a logo request carries besides the logo's name: the kind of image, which also says how the
 * logo is drawn.
 */
public class Payload {

    private ImageType imageType;

    public void setImageType(ImageType imageType) {
        this.imageType = imageType;
    }

    public ImageType getLogoSettings() {
        return imageType;
    }
}
