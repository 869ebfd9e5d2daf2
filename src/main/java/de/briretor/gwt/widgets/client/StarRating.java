/*
 * Shows a rating as a row of filled and empty star glyphs, one clickable label per possible value.
 * Each click passes the label's 1-based position to rate. Without a service, rate repaints at
 * once. With a service, rate stores the value first and repaints only when the call succeeds. A
 * read-only widget with a service ignores clicks.
 */
package de.briretor.gwt.widgets.client;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.HorizontalPanel;
import com.google.gwt.user.client.ui.Label;

/**
 * A row of stars showing a rating, set by a click. A failed service call leaves it as it was.
 */
public class StarRating extends Composite {

    private final HorizontalPanel stars = new HorizontalPanel();
    private Integer ratedObjectId;
    private String ratedObjectType;
    private RatingServiceAsync ratingService;
    private boolean readOnly;

    public StarRating(int maxRating) {
        initWidget(stars);
        for (int i = 1; i <= maxRating; i++) {
            // Anonymous handlers need a final copy of the loop counter, so each label keeps its
            // own value; the third label rates 3.
            final int rating = i;
            Label star = new Label();
            star.addClickHandler(new ClickHandler() {
                public void onClick(ClickEvent event) {
                    rate(rating);
                }
            });
            stars.add(star);
        }
        setRating(0);
    }

    public StarRating(int maxRating, Integer theRatedObjectId, String theRatedObjectType,
            RatingServiceAsync theRatingService, boolean theReadOnly) {
        this(maxRating);
        ratedObjectId = theRatedObjectId;
        ratedObjectType = theRatedObjectType;
        ratingService = theRatingService;
        readOnly = theReadOnly;
        // ratingService must be non-null here or this call throws a NullPointerException; a null
        // stored rating is shown as 0.
        ratingService.getRating(ratedObjectId, ratedObjectType, new AsyncCallback() {
            public void onSuccess(Object result) {
                setRating(result == null ? 0 : ((Integer) result).intValue());
            }

            public void onFailure(Throwable caught) {
            }
        });
    }

    public void setRating(int rating) {
        // Lights the first rating labels; for example, 2 out of 5 gives ★★☆☆☆, 0 or less lights
        // none, and more than the count lights all.
        for (int i = 0; i < stars.getWidgetCount(); i++) {
            ((Label) stars.getWidget(i)).setText(i < rating ? "\u2605" : "\u2606");
        }
    }

    private void rate(final int rating) {
        if (ratingService == null) {
            setRating(rating);
        } else if (!readOnly) {
            // The repaint waits for the server's success, so the stars only show a value that was
            // stored.
            ratingService.setRating(ratedObjectId, ratedObjectType, new Integer(rating), new AsyncCallback() {
                public void onSuccess(Object result) {
                    setRating(rating);
                }

                public void onFailure(Throwable caught) {
                }
            });
        }
    }
}
