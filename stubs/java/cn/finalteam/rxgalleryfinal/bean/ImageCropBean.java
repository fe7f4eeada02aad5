// Stand-in for the RxGalleryFinal library (not served by any registry): a picked image with the path of its
// cropped copy (no crop screen here, so the crop path is the picked file itself).
package cn.finalteam.rxgalleryfinal.bean;

public class ImageCropBean extends MediaBean {
    private String cropPath;

    public String getCropPath() {
        return cropPath;
    }

    public void setCropPath(String cropPath) {
        this.cropPath = cropPath;
    }
}
