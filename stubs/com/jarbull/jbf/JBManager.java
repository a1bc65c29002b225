// Stand-in for the outside game framework's manager, which no registry serves. The bitmap fonts
// that getTextImage names are not here, so it draws the text in the MIDP default Font.
package com.jarbull.jbf;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class JBManager {

	private static JBManager instance=new JBManager();

	public static JBManager getInstance(){
		return instance;
	}

	// Returns the text drawn light on black, in an image just its size
	public Image getTextImage(String text, String font){
		Font defaultFont=Font.getDefaultFont();
		Image image=Image.createImage(defaultFont.stringWidth(text), defaultFont.getHeight());
		Graphics g=image.getGraphics();
		g.setColor(0);
		g.fillRect(0, 0, image.getWidth(), image.getHeight());
		g.setColor(0xFFFFFF);
		g.setFont(defaultFont);
		g.drawString(text, 0, 0, Graphics.TOP|Graphics.LEFT);
		return image;
	}
}
