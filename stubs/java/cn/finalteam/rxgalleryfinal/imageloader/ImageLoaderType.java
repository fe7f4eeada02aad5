// Stand-in for the RxGalleryFinal library (not served by any registry): which image library the gallery uses.
package cn.finalteam.rxgalleryfinal.imageloader;

public enum ImageLoaderType {
    PICASSO, GLIDE, FRESCO, UNIVERSAL
}
