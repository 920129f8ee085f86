package iic1103;

import java.util.Random;

/*
 * Obtiene números aleatorios.
 */
public class GeneradorAleatorio {

	/* Miembros de acceso privado */
	private Random random;

	public GeneradorAleatorio(){
		random = new Random();
	}


	/* Obtiene un número entero aleatoriamente uniforme
	 * dentro del rango:
	 *
	 * [min,max]
	 */
	public int entero(int min, int max){
		// The +1 makes max reachable: min=3, max=5 gives nextInt(3), so 3 to 5. Needs max >= min.
		return random.nextInt(max+1-min) + min;
	}

	/* Obtiene un número real aleatoriamente uniforme
	 * dentro del rango:
	 *
	 * [min,max]
	 */
	public double real(double min, double max){
		// nextDouble stays below 1, so the result stays below max.
		return random.nextDouble()*(max-min)+min;
	}

}
