/*
 * Mounts the example into a "content" element and reads all its stars back as a string of '*' and
 * '-'. It clicks stars by their position among all widgets. Timers then check that service-backed
 * ratings arrive asynchronously, survive a fresh load, and that a read-only widget ignores clicks.
 */
package de.briretor.gwt.examples.starrating.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.Element;
import com.google.gwt.dom.client.NodeList;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.rpc.ServiceDefTarget;
import com.google.gwt.user.client.ui.RootPanel;

import de.briretor.gwt.widgets.client.RatingService;
import de.briretor.gwt.widgets.client.RatingServiceAsync;
import de.briretor.gwt.widgets.client.StarRating;

public class StarRatingExampleTest extends GWTTestCase {

    /**
     * GWT.getModuleBaseURL below resolves against this module.
     */
    public String getModuleName() {
        return "de.briretor.gwt.examples.starrating.StarRatingExample";
    }

    /** The stars in "content", in order: '*' lit, '-' unlit. */
    private static String shown() {
        String text = RootPanel.get("content").getElement().getInnerText();
        // Dropping every other character keeps labels and text from other widgets out of the
        // result.
        return text.replaceAll("[^\u2605\u2606]", "").replace('\u2605', '*').replace('\u2606', '-');
    }

    private static void click(int star) {
        NodeList<Element> divs = RootPanel.get("content").getElement().getElementsByTagName("div");
        for (int i = 0, n = 0; i < divs.getLength(); i++) {
            // Because && short-circuits, n counts only single-glyph divs, so star is a 0-based
            // index across all stars in content.
            if (divs.getItem(i).getInnerText().matches("[\u2605\u2606]") && n++ == star) {
                divs.getItem(i).dispatchEvent(Document.get().createClickEvent(1, 0, 0, 0, 0, false, false, false, false));
            }
        }
    }

    public void testDemo() {
        Element content = Document.get().createDivElement();
        content.setId("content");
        RootPanel.getBodyElement().appendChild(content);
        new StarRatingExample().onModuleLoad();
        assertEquals("**----", shown().substring(0, 6));
        // Index 4 is the fifth star, so five become lit.
        click(4);
        assertEquals("*****-", shown().substring(0, 6));
        RatingServiceAsync service = GWT.create(RatingService.class);
        ((ServiceDefTarget) service).setServiceEntryPoint(GWT.getModuleBaseURL() + "ratingservice");
        RootPanel.get("content").add(new StarRating(3, 3, "", service, true));
        // Keeps the test open for up to 20 seconds so the RPC callbacks can run before finishTest.
        delayTestFinish(20000);
        // Index 8 is the third star after the first six, which should yield rating 3.
        click(6 + 2);
        // The assertion below covers 6 + 13 = 19 stars, and the new widget is appended last, so
        // index 16 is its first star; being read-only, it should stay unlit.
        click(16);
        new Timer() {
            public void run() {
                // the service-backed widget shows 3, the read-only one still none
                assertEquals("***----------", shown().substring(6));
                RootPanel.get("content").clear();
                // After clearing, the read-only widget is gone and 10 stars remain after the first
                // six; three lit ones can only come from the stored rating.
                new StarRatingExample().onModuleLoad();
                new Timer() {
                    public void run() {
                        assertEquals("***-------", shown().substring(6));
                        finishTest();
                    }
                }.schedule(1000);
            }
        }.schedule(2500);
    }
}
