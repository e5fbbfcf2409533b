import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.JFrame;

/*
 * Purpose: A small graphical Java program that draws nested rectangles.
 */

public class ShapeOps {
	
	private static int width = 516;               // frame width & height
	private static int height = width;

	private static int howMany = 50;              // size of the array
	private static ArrayList<Rectangle> shapes;   // list of shapes 
	private static int depth = 20;                // levels of recursion
	
	private static ShapeViewer shapeViewer = new ShapeViewer();  // display panel
	
	public static void main (String[] args) {

		// Create a frame and set its attributes
		JFrame frame = new JFrame();
		frame.setSize(width, height);
		frame.setTitle("Our Second (Graphical) Application");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		// create and fill the initial shape list
		shapes = new ArrayList<>(depth);
		// With width 516 the outermost rectangle is 499 by 477 at the origin.
		shapes.add( new Rectangle( 0, 0, width-17, height-39) );  // reasonable size
		generateShapes(0);

		// initialize the shapeViewer with the shapes & add to panel
		shapeViewer = new ShapeViewer();
		shapeViewer.setData(shapes);
		frame.add(shapeViewer);	
		
		// make the frame visible and animate
		frame.setVisible(true);
		
		shapeViewer.animate();
		
	}
	
	// recursively adds a smaller rectangle nested inside the one at level n
	private static void generateShapes(int n) {
		// recursive case
		if (n < depth) {
			// Copies the previous level so that grow does not shrink it as well.
			Rectangle nextRect = new Rectangle(shapes.get(n));
			// Shrinks by 10 on every side, so 499 by 477 at (0,0) becomes 479 by 457 at (10,10).
			nextRect.grow(-10, -10);
			shapes.add(nextRect);
			// Stops after depth levels, leaving depth+1 rectangles; the innermost is 99 by 77.
			generateShapes(n+1);
			
		// base case (nothing happens)
		}
	}
	
}
