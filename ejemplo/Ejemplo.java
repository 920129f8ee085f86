/*
 * Asks for a name and age by dialog, picks a number from 1 to 100, shows all three in a dialog,
 * then prints a random real.
 */
import iic1103.*;

/*
 * Ejemplo de uso de la biblioteca iic1103.
 */
public class Ejemplo {

	public static void main(String[] args) {
		InputOutput io = new InputOutput();
		GeneradorAleatorio generador = new GeneradorAleatorio();

		String nombre = io.pideUnTexto("¿Cómo te llamas?");
		int edad = io.pideUnEntero("¿Cuántos años tienes?");
		int numero = generador.entero(1, 100);

		io.muestra("Hola " + nombre + ", tienes " + edad
				+ " años y tu número de la suerte es " + numero);
		io.muestraEnConsola(generador.real(0, 1));
	}

}
