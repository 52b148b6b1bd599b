/*
 * Drives PerspectiveSegment the way an applet host would. Each test merges its parameters over
 * fixed viewpoint defaults, runs init, paints the first child component into a 200×200 image and
 * counts the pixels of one colour. The assertions use thresholds rather than exact counts: over 30
 * pixels means something was drawn, under 3 means a segment seen end-on, and 0 means nothing was
 * drawn.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.IntPredicate;

import org.junit.Test;

public class PerspectiveSegmentTest {
	/**
	 * Both match one exact colour once alpha is stripped, so a faded or blended pixel matches
	 * neither.
	 */
	static final IntPredicate RED = c -> c == 0xFF0000, BLUE = c -> c == 0xFF;

	// Plays the host: init() with these parameters, off the diagonal by default; counts the painted pixels of a colour.
	static int count(IntPredicate colour, String... nameValues) {
		// The defaults are copied into a HashMap because a Map.of map cannot be changed and would
		// reject the null values that viewpointFallsBackToDefaults puts in; a null value makes
		// getParameter return null, as for an absent parameter.
		Map<String, String> params = new HashMap<>(Map.of("dist", "1.5", "x", "1", "y", "0.5", "z", "0.3"));
		for (int i = 0; i < nameValues.length; i += 2)
			params.put(nameValues[i], nameValues[i + 1]);
		// Overriding getParameter lets init read the map directly, with no applet context.
		PerspectiveSegment applet = new PerspectiveSegment() {
			public String getParameter(String name) {
				return params.get(name);
			}
		};
		applet.init();
		Component view = applet.getComponent(0);
		// The component has no size until it is laid out, and the display's paint takes its
		// projection scale and centre from getWidth and getHeight.
		view.setSize(200, 200);
		BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
		view.paint(image.getGraphics());
		// getRGB returns ARGB ints, so the mask drops the alpha byte before comparing with the RGB
		// predicates.
		return (int) Arrays.stream(image.getRGB(0, 0, 200, 200, null, 0, 200)).filter(c -> colour.test(c & 0xFFFFFF)).count();
	}

	@Test
	public void cameraShowsSegmentOffDiagonalAndEndOnAlongIt() {
		assertTrue(count(RED, "showEdges", "true") > 30);
		// With x=1 from the defaults, the viewpoint becomes (1, 1, 1), where the segment is
		// expected to be seen end-on and so cover under three red pixels.
		assertTrue(count(RED, "showEdges", "true", "y", "1", "z", "1") < 3);
	}

	@Test
	public void segmentShowsOnlyForTrueInAnyCase() {
		assertTrue(count(RED, "showEdges", "TRUE") > 30);
		assertEquals(0, count(RED));
		assertEquals(0, count(RED, "showEdges", "yes"));
	}

	@Test
	public void axesAndBoundingBoxDrawBlue() {
		assertEquals(0, count(BLUE));
		assertTrue(count(BLUE, "showAxes", "true") > 30);
		assertTrue(count(BLUE, "showBndBox", "true") > 30);
	}

	@Test
	public void depthcueFadesSegment() {
		// A pixel passes when its red channel is 255 and its blue channel lies strictly between 0
		// and 255, as red partly mixed with the background would; for example, blue 128 passes,
		// while pure red (blue 0) and blue 255 fail.
		assertTrue(count(c -> c >> 16 == 255 && (c & 0xFF) % 255 > 0, "showEdges", "true", "showDepthcue", "true") > 30);
	}

	@Test
	public void viewpointFallsBackToDefaults() {
		for (String value : new String[] {null, "one"}) {
			assertTrue(count(RED, "showEdges", "true", "dist", value) > 30);
			// A null or non-numeric x, y and z must fall back to a viewpoint from which the
			// segment is seen end-on, whereas the test's own defaults show it at length.
			assertTrue(count(RED, "showEdges", "true", "x", value, "y", value, "z", value) < 3);
		}
	}
}
