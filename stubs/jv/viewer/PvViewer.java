// Stand-in for jv.viewer.PvViewer of the jv.* viewer library: hands on the applet's parameters.
package jv.viewer;

import java.applet.Applet;
import java.awt.Frame;

public class PvViewer {
	Applet applet;

	public PvViewer(Applet applet, Frame frame) {
		this.applet = applet;
	}

	public String getParameter(String name) {
		return applet.getParameter(name);
	}
}
