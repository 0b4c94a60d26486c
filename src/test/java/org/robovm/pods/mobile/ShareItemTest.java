package org.robovm.pods.mobile;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ShareItemTest {

    @Test
    public void linkFollowsTheTextOnItsOwnLine() {
        ShareItem item = new ShareItem().setMessage("Guess the word!").setUrl("https://example.com/app");
        item.title = "Picture Words";
        assertEquals("Guess the word!\nhttps://example.com/app", item.toString());
    }

    @Test
    public void withoutLinkOnlyTheText() {
        assertEquals("Guess the word!", new ShareItem().setMessage("Guess the word!").toString());
    }
}
