/*
 * Wraps Swing dialogs and standard output so callers can show values and read integers, reals and
 * text from the user. Every muestra overload funnels into one method that opens a message dialog,
 * and every muestraEnConsola overload into println. The one-argument ask methods pass a default
 * prompt text to their two-argument versions.
 */
package iic1103;

import javax.swing.JOptionPane;

public class InputOutput {

	// MOSTRAR AL USUARIO
	public void muestra(String mensaje) {
		muestraCualquierCosa(mensaje);
	}

	public void muestra(char mensaje) {
		muestraCualquierCosa(mensaje);
	}

	public void muestra(int mensaje) {
		muestraCualquierCosa(mensaje);
	}

	public void muestra(double mensaje) {
		muestraCualquierCosa(mensaje);
	}

	public void muestra(Object mensaje) {
		muestraCualquierCosa(mensaje);
	}

	private void muestraCualquierCosa(Object mensaje) {
		// With a null parent the dialog has no owner window, and the call waits until the user
		// closes it.
		JOptionPane.showMessageDialog(null, mensaje);
	}

	// MOSTRAR EN CONSOLA
	public void muestraEnConsola(String mensaje) {
		muestraEnConsolaCualquierCosa(mensaje);
	}

	public void muestraEnConsola(char mensaje) {
		muestraEnConsolaCualquierCosa(mensaje);
	}

	public void muestraEnConsola(int mensaje) {
		muestraEnConsolaCualquierCosa(mensaje);
	}

	public void muestraEnConsola(double mensaje) {
		muestraEnConsolaCualquierCosa(mensaje);
	}

	public void muestraEnConsola(Object mensaje) {
		muestraEnConsolaCualquierCosa(mensaje);
	}

	private void muestraEnConsolaCualquierCosa(Object mensaje) {
		System.out.println(mensaje);
	}

	// RECOLECTA INFORMACION DEL USUARIO
	public int pideUnEntero(String mensaje) {
		return pideUnEntero(mensaje, "Ingresa un entero");
	}

	public int pideUnEntero(String mensaje, String valorInicial) {
		try {
			// Cancel makes the dialog return null, and Integer.parseInt(null) throws
			// NumberFormatException, so cancelling also reaches the catch.
			return Integer
					.parseInt(JOptionPane.showInputDialog(mensaje, valorInicial));
		} catch (NumberFormatException e) {
			JOptionPane.showMessageDialog(null,
					"No se pudo interpretar el entero", "Error",
					JOptionPane.ERROR_MESSAGE);
			// Typing "abc", cancelling and typing -1 all give -1 here.
			return -1;
		}
	}

	public double pideUnReal(String mensaje) {
		return pideUnReal(mensaje, "Ingresa un real");
	}

	public double pideUnReal(String mensaje, String valorInicial) {
		try {
			// parseDouble trims spaces, so " 2.5 " gives 2.5, while parseInt above rejects " 7 ".
			return Double.parseDouble(JOptionPane.showInputDialog(mensaje,
					valorInicial));
		} catch (NumberFormatException | NullPointerException e) {
			// NullPointerException: el usuario canceló el diálogo
			JOptionPane.showMessageDialog(null,
					"No se pudo interpretar el real", "Error",
					JOptionPane.ERROR_MESSAGE);
			return -1;
		}
	}

	public String pideUnTexto(String mensaje) {
		return pideUnTexto(mensaje, "Ingresa un texto");
	}

	public String pideUnTexto(String mensaje, String valorInicial) {
		// Gives null on cancel, and any typed text, including an empty one, as it is.
		return JOptionPane.showInputDialog(mensaje, valorInicial);
	}

}
