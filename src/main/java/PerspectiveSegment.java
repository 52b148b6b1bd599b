/*
 * Builds an applet that shows a three-dimensional scene: a red segment from the origin to (1,1,1),
 * plus optional labelled axes and the twelve edges of the unit cube, seen from a camera placed
 * along a chosen direction. All work happens in init, which first reads the applet parameters into
 * the fields, because every later choice depends on them. It then builds each polygon set, adds
 * the chosen ones to the display, aims the camera and places the display in the applet.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;

import jv.geom.PgPolygonSet;
import jv.project.PvCameraIf;
import jv.vecmath.PdVector;
import jv.viewer.PvDisplay;
import jv.viewer.PvViewer;

/**
*	Example is realizing depth cue.
*/

public class PerspectiveSegment extends Applet {
	PgPolygonSet wf;
	PgPolygonSet axes1;
	PgPolygonSet cube;

	/**
	 * Each flag is overwritten from its parameter in init.
	 */
	boolean showEdges  = false;
	boolean showBndBox = false;
	boolean showAxes = false;
	boolean showDepthcue = false;

	/**
	 * The camera sits at dist*(x,y,z); the defaults put it at (1.5,1.5,1.5).
	 */
	double dist=1.5;
	double x=1., y=1., z=1.;

	 public void init() {

		// Read settings from applet parameters.
        PvViewer v = new PvViewer(this,null);
		// Boolean.valueOf returns true only for the text "true" in any letter case, so a missing
		// or other value turns the option off.
		showEdges = Boolean.valueOf(v.getParameter("showEdges")).booleanValue();
		showBndBox = Boolean.valueOf(v.getParameter("showBndBox")).booleanValue();
		showAxes = Boolean.valueOf(v.getParameter("showAxes")).booleanValue();
		showDepthcue = Boolean.valueOf(v.getParameter("showDepthcue")).booleanValue();
		// A missing (null) or malformed number keeps the field default.
		try { dist = Double.valueOf(v.getParameter("dist")).doubleValue(); } catch (Exception e) {}
		try { x = Double.valueOf(v.getParameter("x")).doubleValue(); } catch (Exception e) {}
		try { y = Double.valueOf(v.getParameter("y")).doubleValue(); } catch (Exception e) {}
		try { z = Double.valueOf(v.getParameter("z")).doubleValue(); } catch (Exception e) {}

		// Create a display.
		PvDisplay view = new PvDisplay();
        view.setBackgroundColor(Color.WHITE);

		 // Axes
        double min = -0.2;
        double max = 1.2;
        double x0 = min;
        double x2 = max;
        double y0 = min;
        double y2 = max;
        double z0 = min;
        double z2 = max;
		axes1 = new PgPolygonSet (3);
		axes1.setNumVertices (6);
		axes1.setNumPolygons (3);
		axes1.setLabelColor(0,Color.BLUE);
		axes1.setLabelColor(1,Color.BLUE);
		axes1.setLabelColor(2,Color.BLUE);
		axes1.setLabelColor(3,Color.BLUE);
		axes1.setLabelColor(4,Color.BLUE);
		axes1.setLabelColor(5,Color.BLUE);
		axes1.setVertex (0, new PdVector(x0,0,0));
		axes1.setVertex (1, new PdVector(0,y0,0));
		axes1.setVertex (2, new PdVector(0,0,z0));
		axes1.setVertex (3, new PdVector(x2,0,0));
		axes1.setVertex (4, new PdVector(0,y2,0));
		axes1.setVertex (5, new PdVector(0,0,z2));

		// The start vertices get a blank name so that only the far ends show a visible label: x, y
		// or z.
		axes1.getVertex(0).setName(" ");
		axes1.getVertex(1).setName(" ");
		axes1.getVertex(2).setName(" ");
		axes1.getVertex(3).setName("x");
		axes1.getVertex(4).setName("y");
		axes1.getVertex(5).setName("z");

		axes1.setLabelColor(0,Color.BLUE);
		axes1.setLabelColor(1,Color.BLUE);
		axes1.setLabelColor(2,Color.BLUE);
		axes1.setLabelColor(3,Color.BLUE);
		axes1.setLabelColor(4,Color.BLUE);
		axes1.setLabelColor(5,Color.BLUE);

		axes1.showVertexLabels(true);

		// Polygon i joins vertex i to vertex i+3, so each axis is one segment, and the end arrow
		// points toward the labelled end.
		axes1.setPolygon (0, 0, 3);
		axes1.setPolygon (1, 1, 4);
		axes1.setPolygon (2, 2, 5);
		axes1.setGlobalPolygonColor(Color.BLUE);
		axes1.setGlobalVertexColor(Color.BLUE);
		axes1.setPolygonSize(0, 0.5);
		axes1.setPolygonSize(1, 0.5);
		axes1.setPolygonSize(2, 0.5);
		axes1.showPolygonSizes(true);
		axes1.showPolygonEndArrow(true);
		axes1.setGlobalVertexSize(0.);

		 // Cube
		cube = new PgPolygonSet (3);
		cube.setNumVertices (8);
		cube.setNumPolygons (12);

		// Vertices 0 to 3 go around the bottom face at z=0, and vertices 4 to 7 repeat them on the
		// top face at z=1.
		cube.setVertex (0, new PdVector(0,0,0));
		cube.setVertex (1, new PdVector(1,0,0));
		cube.setVertex (2, new PdVector(1,1,0));
		cube.setVertex (3, new PdVector(0,1,0));
		cube.setVertex (4, new PdVector(0,0,1));
		cube.setVertex (5, new PdVector(1,0,1));
		cube.setVertex (6, new PdVector(1,1,1));
		cube.setVertex (7, new PdVector(0,1,1));
		cube.showVertices(false);

		// Polygons 0 to 3 close the bottom loop, polygons 4 to 7 close the top loop, and polygons
		// 8 to 11 join each vertex i to vertex i+4 as the vertical edges.
		cube.setPolygon (0, 0, 1);
		cube.setPolygon (1, 1, 2);
		cube.setPolygon (2, 2, 3);
		cube.setPolygon (3, 3, 0);

		cube.setPolygon (4, 4, 5);
		cube.setPolygon (5, 5, 6);
		cube.setPolygon (6, 6, 7);
		cube.setPolygon (7, 7, 4);

		cube.setPolygon (8, 0, 4);
		cube.setPolygon (9, 1, 5);
		cube.setPolygon (10, 2, 6);
		cube.setPolygon (11, 3, 7);

		cube.setGlobalPolygonColor(Color.BLUE);
		cube.setPolygonSize(0, 0.5);
		cube.setPolygonSize(1, 0.5);
		cube.setPolygonSize(2, 0.5);
		cube.setPolygonSize(3, 0.5);
		cube.setPolygonSize(4, 0.5);
		cube.setPolygonSize(5, 0.5);
		cube.setPolygonSize(6, 0.5);
		cube.setPolygonSize(7, 0.5);
		cube.setPolygonSize(8, 0.5);
		cube.setPolygonSize(9, 0.5);
		cube.setPolygonSize(10, 0.5);
		cube.setPolygonSize(11, 0.5);
		cube.showPolygonSizes(true);

		view.showDepthcue(showDepthcue);

		// Show axes?
		if (showAxes) {
			view.addGeometry(axes1);
		}

		// Show Bounding Box?
		if (showBndBox) {
			view.addGeometry(cube);
		}

		// One Line
        PgPolygonSet line = new PgPolygonSet(3);
		line.setNumVertices (2);
		line.setNumPolygons (1);
		line.setVertex (0, 0.,0.,0.);
		line.setVertex (1, 1.,1.,1.);
		line.setPolygon(0, 0, 1);
		// The segment is always added, but its edge is drawn only when showEdges is true.
		line.showPolygons(showEdges);
		line.setGlobalPolygonColor(Color.RED);
		view.addGeometry(line);

		// Install a camera.
		PdVector position = new PdVector(dist*x, dist*y, dist*z);
		PdVector viewdir = new PdVector(3);
		viewdir.copy(position);
		viewdir.multScalar(-1);
		PvCameraIf cam = view.getCamera();
		cam.setPosition(position);
		cam.setViewDir(viewdir);
		cam.setRoll(0);
		cam.update(cam);

		// BorderLayout.CENTER makes the display fill the whole applet.
		setLayout(new BorderLayout());
		add(view, BorderLayout.CENTER);
	}
}
