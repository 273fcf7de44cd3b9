package com.melrerix.jqdby.model;

/**
 * The photo page's answer: the photo addresses as a JSON array text (ImageArr) and the head image.
 */
public class ImagesBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String ImageArr;
        private String ProductPic;

        public String getImageArr() {
            return ImageArr;
        }

        public String getProductPic() {
            return ProductPic;
        }
    }
}
