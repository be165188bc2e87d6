/*
 * Runs one ParticleSystem.draw on hand-set particles with a GLStandIn. It checks three things.
 * Each particle is drawn where it was before it moves. A particle whose alpha falls below zero
 * respawns at the draw origin with full alpha and the chosen color. reset parks every particle at
 * -1000 with full alpha.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ParticleSystemTest {
	@Test
	public void drawDrawsWhereParticlesWereThenMovesFadesAndRespawns() {
		GLStandIn stand = new GLStandIn();
		ParticleSystem system = new ParticleSystem(60, 60, 1);
		system.timeScale = 2.0f;
		system.colorIndex = 3;
		ParticleSystem.Particle moving = system.particles[0];
		moving.x = 5.0f;
		moving.y = 6.0f;
		moving.velocityX = 500.0f;
		moving.velocityY = -1000.0f;
		moving.alphaDecay = 0.25f;
		ParticleSystem.Particle dying = system.particles[1];
		dying.alpha = 0.1f;
		dying.alphaDecay = 0.2f;
		system.configs[0].speedX = 1.0f;
		system.configs[0].spreadX = 2.0f;
		
		system.draw(stand.gl, 30.0f, 40.0f);
		
		List<String> moves = new ArrayList<String>();
		for (String call : stand.calls) {
			if (call.startsWith("glTranslatef")) {
				moves.add(call);
			}
		}
		// There are two translates per particle, one there and one back, so 100 particles are
		// drawn. Index 2 is the second particle, still at its default -1000.
		assertEquals(200, moves.size());
		assertEquals("glTranslatef[5.0, 6.0, 0.0]", moves.get(0));
		assertEquals("glTranslatef[-1000.0, -1000.0, 0.0]", moves.get(2));
		// 5 + 500 * 0.0005 and 6 - 1000 * 0.0005: with timeScale 2, each unit of velocity moves
		// 0.0005. Alpha drops by the unscaled 0.25.
		assertEquals(5.25f, moving.x, 1e-6f);
		assertEquals(5.5f, moving.y, 1e-6f);
		assertEquals(0.75f, moving.alpha, 1e-6f);
		
		// 0.1 - 0.2 is below zero, so this particle respawned at the draw origin (30, 40).
		assertEquals(30.0f, dying.x, 0.0f);
		assertEquals(40.0f, dying.y, 0.0f);
		assertEquals(1.0f, dying.alpha, 0.0f);
		assertArrayEquals(system.colors[3], new float[] { dying.red, dying.green, dying.blue }, 0.0f);
		// Respawned speed is (speedX * random + spreadX * speedX / 2) * 10, as at construction.
		assertTrue(dying.velocityX >= 10.0f && dying.velocityX < 20.0f);
		
		system.reset();
		for (int i = 0; i < system.MAX_PARTICLES; i++) {
			assertEquals(-1000.0f, system.particles[i].x, 0.0f);
			assertEquals(-1000.0f, system.particles[i].y, 0.0f);
			assertEquals(1.0f, system.particles[i].alpha, 0.0f);
		}
	}
}
