/*
 * Checks that the example service starts with no rating, returns a stored one, and keeps types
 * under the same id apart.
 */
package de.briretor.gwt.examples.starrating.server;

import junit.framework.TestCase;

public class RatingServiceExampleImplTest extends TestCase {

    public void testRatingIsKeptPerIdAndType() {
        RatingServiceExampleImpl service = new RatingServiceExampleImpl();
        assertNull(service.getRating(1, "a"));
        service.setRating(1, "a", 4);
        assertEquals(4, service.getRating(1, "a").intValue());
        assertNull(service.getRating(1, "b"));
    }
}
