/*
 * Checks the order of Sprite's GL calls and its texture coordinates with a GLStandIn. A draw
 * translates, scales, tints and binds, draws a four-vertex fan, and then undoes the scale and the
 * translation in reverse, leaving the modelview matrix as it found it.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class SpriteTest {
	@Test
	public void drawTintedMovesScalesBindsDrawsThenUndoesInReverse() {
		GLStandIn stand = new GLStandIn();
		Sprite sprite = new Sprite(304, 90);
		sprite.textureId[0] = 7;
		sprite.drawTinted(stand.gl, 10.0f, 20.0f, 0.5f, 0.25f, 1.0f, 0.75f);
		
		List<String> calls = stand.calls;
		assertEquals("glTranslatef[10.0, 20.0, 0.0]", calls.get(0));
		assertEquals("glScalef[1.0, 1.0, 1.0]", calls.get(1));
		assertEquals("glColor4f[0.5, 0.25, 1.0, 0.75]", calls.get(2));
		assertEquals("glBindTexture[3553, 7]", calls.get(3));
		int draw = calls.indexOf("glDrawArrays[6, 0, 4]");
		// The draw must fall after the bind and before the two undo calls.
		assertTrue(draw > 3 && draw < calls.size() - 2);
		assertEquals("glScalef[1.0, 1.0, 1.0]", calls.get(calls.size() - 2));
		assertEquals("glTranslatef[-10.0, -20.0, 0.0]", calls.get(calls.size() - 1));
	}
	
	@Test
	public void zeroScaleIsUndoneAsOne() {
		GLStandIn stand = new GLStandIn();
		new Sprite(64, 64).drawTransformed(stand.gl, 1.0f, 2.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f, 4.0f);
		
		assertEquals("glScalef[0.0, 4.0, 1.0]", stand.calls.get(1));
		// A zero scale is undone with 1 rather than 1/0, which would be infinite. The 4 is undone
		// with 0.25.
		assertEquals("glScalef[1.0, 0.25, 1.0]", stand.calls.get(stand.calls.size() - 2));
	}
	
	@Test
	public void quadsSampleOnlyTheImageInThePowerOfTwoTexture() {
		Sprite sprite = new Sprite(304, 90);
		// 304 is padded to 512 and 90 to 128, giving 304/512 = 0.59375 and 90/128 = 0.703125.
		assertEquals(0.59375f, sprite.scaleU, 0.0f);
		assertEquals(0.703125f, sprite.scaleV, 0.0f);
		
		// 100 wide and 688 tall in a 128 x 1024 texture: u runs to 100/128, v to 688/1024.
		float u = 100.0f / 128.0f, v = 688.0f / 1024.0f;
		assertArrayEquals(new float[] { 0, v, u, v, u, 0, 0, 0 }, new TextureQuad(100, 688).texCoords, 0.0f);
	}
}
