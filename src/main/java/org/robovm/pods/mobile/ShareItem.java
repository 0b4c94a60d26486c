package org.robovm.pods.mobile;

import unnamed.StringHelper;

/**
 * Plain holder for shared content; all three fields are public and may be null.
 */
public class ShareItem {
    public String title;
    public String text;
    public String link;

    /**
     * The text that is shared; returns this item for chaining.
     */
    public ShareItem setMessage(String text) {
        this.text = text;
        return this;
    }

    /**
     * The link that follows the text; returns this item for chaining.
     */
    public ShareItem setUrl(String link) {
        this.link = link;
        return this;
    }

    @Override
    public final String toString() {
        String link = this.link;
        String text = this.text;

        // Without a link the result is just the text; otherwise text, a newline, then the link.
        return (link == null ? text : StringHelper.concatThree(text, "\n", link));
    }
}
