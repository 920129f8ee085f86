/*
 * Samples the random generator a thousand times per test to check the range of its integer and
 * real draws.
 */
package iic1103;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class GeneradorAleatorioTest {

	private final GeneradorAleatorio generador = new GeneradorAleatorio();

	@Test
	public void enteroCubreTodoElRango() {
		Set<Integer> vistos = new TreeSet<>();
		for (int i = 0; i < 1000; i++)
			vistos.add(generador.entero(3, 5));
		// Both bounds are inclusive, so 3, 4 and 5 must all appear.
		assertEquals(new TreeSet<>(Arrays.asList(3, 4, 5)), vistos);
	}

	@Test
	public void realQuedaDesdeMinYBajoMax() {
		for (int i = 0; i < 1000; i++) {
			double x = generador.real(2, 3);
			assertTrue(x >= 2 && x < 3);
		}
	}

}
