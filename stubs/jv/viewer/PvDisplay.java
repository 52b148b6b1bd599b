// Stand-in for jv.viewer.PvDisplay of the jv.* viewer library: a perspective view of polygon sets.
package jv.viewer;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.util.ArrayList;
import java.util.List;

import jv.geom.PgPolygonSet;
import jv.project.PvCameraIf;
import jv.vecmath.PdVector;

/**
 * Projects each shown polygon set through a pinhole camera that keeps the position and view
 * direction last given to its camera. For each polygon it draws only the segment between the first
 * two vertices, cut at the near plane. With depth cue on, alpha falls with distance relative to
 * twice the camera's distance from the origin.
 */
public class PvDisplay extends Canvas {
	static final double NEAR = 0.01;
	List<PgPolygonSet> geometries = new ArrayList<>();
	boolean depthcue;
	double[] position = {0, 0, 1}, viewDir = {0, 0, -1};

	// The stand-in keeps z up: it draws no roll.
	PvCameraIf camera = new PvCameraIf() {
		public void setPosition(PdVector p) { position = p.data.clone(); }
		public void setViewDir(PdVector d) { viewDir = d.data.clone(); }
		public void setRoll(double roll) {}
		public void update(Object event) { repaint(); }
	};

	public void setBackgroundColor(Color c) {
		setBackground(c);
	}

	public void showDepthcue(boolean show) {
		depthcue = show;
	}

	public void addGeometry(PgPolygonSet geom) {
		geometries.add(geom);
	}

	public PvCameraIf getCamera() {
		return camera;
	}

	public void paint(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		int w = getWidth(), h = getHeight();
		g2.setColor(getBackground());
		g2.fillRect(0, 0, w, h);
		double[] dir = unit(viewDir);
		double[] right = unit(cross(dir, new double[] {0, Math.abs(dir[2]) > 0.999 ? 1 : 0, 1}));
		double[] up = cross(right, dir);
		double f = Math.min(w, h) / 2, range = 2 * Math.sqrt(dot(position, position));
		for (PgPolygonSet geom : geometries) {
			if (!geom.polygonsShown)
				continue;
			Color pc = geom.polygonColor;
			for (int[] p : geom.polygons) {
				double[][] v = new double[2][3];
				double[] depth = new double[2], s = new double[4];
				for (int e = 0; e < 2; e++) {
					for (int i = 0; i < 3; i++)
						v[e][i] = geom.vertices[p[e]].data[i] - position[i];
					depth[e] = dot(v[e], dir);
				}
				// Points behind the camera are not drawn: a line is cut where it passes it.
				if (depth[0] < NEAR && depth[1] < NEAR)
					continue;
				Color[] c = new Color[2];
				for (int e = 0; e < 2; e++) {
					if (depth[e] < NEAR) {
						double k = (NEAR - depth[e]) / (depth[1 - e] - depth[e]);
						for (int i = 0; i < 3; i++)
							v[e][i] += k * (v[1 - e][i] - v[e][i]);
						depth[e] = NEAR;
					}
					s[2 * e] = w / 2 + f * dot(v[e], right) / depth[e];
					s[2 * e + 1] = h / 2 - f * dot(v[e], up) / depth[e];
					// With depth cue the colour fades toward the background with distance.
					double t = depthcue ? Math.min(1, Math.sqrt(dot(v[e], v[e])) / range) : 0;
					c[e] = new Color(pc.getRed(), pc.getGreen(), pc.getBlue(), (int) (255 * (1 - t)));
				}
				g2.setPaint(new GradientPaint((float) s[0], (float) s[1], c[0], (float) s[2], (float) s[3], c[1]));
				g2.draw(new Line2D.Double(s[0], s[1], s[2], s[3]));
			}
		}
	}

	static double dot(double[] a, double[] b) {
		return a[0] * b[0] + a[1] * b[1] + a[2] * b[2];
	}

	static double[] cross(double[] a, double[] b) {
		return new double[] {a[1] * b[2] - a[2] * b[1], a[2] * b[0] - a[0] * b[2], a[0] * b[1] - a[1] * b[0]};
	}

	static double[] unit(double[] a) {
		double n = Math.sqrt(dot(a, a));
		return new double[] {a[0] / n, a[1] / n, a[2] / n};
	}
}
