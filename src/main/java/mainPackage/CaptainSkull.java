/*
 * MIDlet entry point that builds the shared game canvas, whose render thread starts at once. It
 * then flags the start screen and shows a level-complete canvas built as the intro.
 */
package mainPackage;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class CaptainSkull extends MIDlet{

	public static MainCanvas gameCanvas;

	protected void startApp(){
		gameCanvas=new MainCanvas(this);
		MainCanvas.startScreen=true;
		Display.getDisplay(this).setCurrent(new LevelCompleteCanvas(this, false));
	}

	protected void pauseApp(){
	}

	protected void destroyApp(boolean unconditional){
	}
}
