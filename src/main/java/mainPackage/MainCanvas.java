/*
 * Draws the game's layers on a full-screen canvas from its own thread, about every 50 ms. Static
 * flags shared with other classes steer the loop. Once the boss is dead and its explosion has
 * finished, the loop advances the level, shows a level-complete canvas and blocks until that
 * canvas hands back. clearLayers and createLayers rebuild the layer stack from the environment
 * boards and record how long each took.
 */
package mainPackage;

import applicationPackage.EnviromentGenerator;
import applicationPackage.ExplosionBossTimer;
import applicationPackage.LevelCreator;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.LayerManager;

public class MainCanvas extends GameCanvas implements Runnable{

	public static volatile boolean startScreen, bossDead, sameLevel, restartGame, playerLock;
	public static int playerLockCounter;
	public static long clearLayersTime, createLayersTime;
	private CaptainSkull captainSkull;
	LayerManager layerManager=new LayerManager();

	public MainCanvas(CaptainSkull captainSkull){
		super(false);
		this.setFullScreenMode(true);
		this.captainSkull=captainSkull;
		// The render thread starts inside the constructor, so run can begin before the caller's
		// setup is done.
		new Thread(this).start();
	}

	public void clearLayers(){
		long time=System.currentTimeMillis();
		// Removing index 0 repeatedly empties the stack whatever its size.
		while(layerManager.getSize()>0){
			layerManager.remove(layerManager.getLayerAt(0));
		}
		clearLayersTime=System.currentTimeMillis()-time;
	}

	public void createLayers(){
		long time=System.currentTimeMillis();
		// The star board is appended first, so it sits at index 0.
		layerManager.append(EnviromentGenerator.getInstance().starBoard);
		layerManager.append(EnviromentGenerator.getInstance().groundUnitBoard);
		createLayersTime=System.currentTimeMillis()-time;
	}

	public void run(){
		Graphics g=getGraphics();
		while(true){
			// Other code must clear these flags before the handoff returns, or the next pass would
			// advance the level again.
			if(bossDead && ExplosionBossTimer.explosionFinished){
				LevelCompleteCanvas levelCompleteCanvas=new LevelCompleteCanvas(captainSkull, true);
				LevelCreator.nextLevel();
				Display.getDisplay(captainSkull).setCurrent(levelCompleteCanvas);
				// Returns once a key has handed back to this canvas
				levelCompleteCanvas.joinThread();
			}
			// Drawing is skipped while another screen is current.
			if(isShown()){
				g.setColor(0);
				g.fillRect(0, 0, getWidth(), getHeight());
				layerManager.paint(g, 0, 0);
				flushGraphics();
			}
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				
				e.printStackTrace();
			}
		}
	}
}
