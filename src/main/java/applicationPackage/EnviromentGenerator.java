/*
 * Builds a star board and a ground-unit board of randomly placed tiles and keeps them in one
 * shared instance for the game canvas to layer. Each board field stays null until its create
 * method runs.
 */
package applicationPackage;

import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.TiledLayer;

public class EnviromentGenerator {

	private static EnviromentGenerator instance=new EnviromentGenerator();
	public TiledLayer starBoard, groundUnitBoard;
	private Random random=new Random();

	public static EnviromentGenerator getInstance(){
		return instance;
	}

	public void createStarBoards(){
		starBoard=createBoard("/star.png", 30);
	}

	public void createGroundUnitBoards(){
		groundUnitBoard=createBoard("/groundUnit.png", 10);
	}

	// A board of 16x16 tiles as wide as the 240 pixel screen, with the tile set in random cells
	private TiledLayer createBoard(String tileSheet, int tiles){
		TiledLayer board=null;
		try {
			// The board is 15 columns by 20 rows, and its cells start empty, so only the chosen
			// cells show tile 1.
			board=new TiledLayer(15, 20, Image.createImage(tileSheet), 16, 16);
			for(int i=0;i<tiles;i++){
				// Random cells can repeat, so a board may hold fewer tiles than the count asked
				// for.
				board.setCell(random.nextInt(15), random.nextInt(20), 1);
			}
		} catch (IOException e) {
			
			e.printStackTrace();
		}
		// This is null if the image failed to load.
		return board;
	}
}
