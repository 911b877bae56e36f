package com.obsalio.cutememo.sns;

/**
 * One post of the feed, as a Firestore document of SnsDataManager.CollectionSns holds it: title
 * (the stored file's name), imageUrl (its gs:// path) and category. The id is the document's.
 */
public class SnsObject {

    private String id;
    private String title;
    private String imageUrl;
    private String category;

    public SnsObject() {
        // Firestore maps documents through the no-argument constructor
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
