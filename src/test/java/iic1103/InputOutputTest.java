/*
 * Drives the dialog-based input and output of InputOutput with no person present. Each blocking
 * call runs on its own thread while the test thread finds the visible dialog, fills its text field
 * and clicks a button on the Swing event thread. The result is then collected with a five-second
 * timeout. Console output is checked by swapping System.out.
 */
package iic1103;

import static org.junit.Assert.*;

import java.awt.*;
import java.io.*;
import java.util.*;
import java.util.List;
import java.util.concurrent.*;
import javax.swing.*;
import org.junit.Test;

public class InputOutputTest {

	private final InputOutput io = new InputOutput();

	/* Llama en otro hilo, pues el diálogo bloquea hasta que se cierra. */
	private static <T> FutureTask<T> enOtroHilo(Callable<T> llamada) {
		FutureTask<T> tarea = new FutureTask<>(llamada);
		new Thread(tarea).start();
		return tarea;
	}

	/* Busca los componentes de una clase dentro de un contenedor. */
	private static <T> List<T> busca(Container c, Class<T> clase, List<T> lista) {
		for (Component hijo : c.getComponents()) {
			if (clase.isInstance(hijo))
				lista.add(clase.cast(hijo));
			// Recurses into every nested container, so components at any depth are found, in
			// depth-first order.
			if (hijo instanceof Container)
				busca((Container) hijo, clase, lista);
		}
		return lista;
	}

	/* Espera el diálogo visible, escribe el texto (si no es null) y presiona
	 * el botón indicado (0: aceptar, 1: cancelar). Devuelve su JOptionPane.
	 */
	private static JOptionPane responde(String texto, int boton) throws Exception {
		// Polls up to 500 times with 20 ms pauses, about ten seconds, before failing.
		for (int i = 0; i < 500; i++) {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					JOptionPane panel = busca(w, JOptionPane.class, new ArrayList<>()).get(0);
					// Swing components must be changed on the event thread, and invokeAndWait
					// makes the click finish before the panel is returned.
					SwingUtilities.invokeAndWait(() -> {
						if (texto != null)
							busca(panel, JTextField.class, new ArrayList<>()).get(0).setText(texto);
						busca(panel, JButton.class, new ArrayList<>()).get(boton).doClick();
					});
					return panel;
				}
			}
			Thread.sleep(20);
		}
		throw new AssertionError("No apareció el diálogo");
	}

	@Test
	public void muestraElValorEnUnDialogo() throws Exception {
		FutureTask<Object> tarea = enOtroHilo(() -> {
			io.muestra("Hola");
			return null;
		});
		assertEquals("Hola", responde(null, 0).getMessage());
		// Waiting on the task rethrows any exception from the dialog call and fails if it never
		// returns.
		tarea.get(5, TimeUnit.SECONDS);
	}

	@Test
	public void muestraEnConsolaImprimeUnaLinea() {
		PrintStream original = System.out;
		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		// Autoflush on println makes the captured bytes ready before the assertion.
		System.setOut(new PrintStream(salida, true));
		try {
			io.muestraEnConsola(42);
		} finally {
			// Restored in finally so that a failing call does not leave later tests writing to the
			// buffer.
			System.setOut(original);
		}
		assertEquals("42" + System.lineSeparator(), salida.toString());
	}

	@Test
	public void pideUnEnteroDevuelveLoEscrito() throws Exception {
		FutureTask<Integer> entero = enOtroHilo(() -> io.pideUnEntero("Edad"));
		responde("42", 0);
		assertEquals(42, (int) entero.get(5, TimeUnit.SECONDS));
	}

	@Test
	public void pideUnRealDevuelveLoEscrito() throws Exception {
		FutureTask<Double> real = enOtroHilo(() -> io.pideUnReal("Peso"));
		responde("2.5", 0);
		assertEquals(2.5, real.get(5, TimeUnit.SECONDS), 0);
	}

	@Test
	public void pideUnTextoDevuelveLoEscrito() throws Exception {
		FutureTask<String> texto = enOtroHilo(() -> io.pideUnTexto("Nombre"));
		responde("Ana", 0);
		assertEquals("Ana", texto.get(5, TimeUnit.SECONDS));
	}

	@Test
	public void erroresDanMenosUnoONull() throws Exception {
		FutureTask<Integer> entero = enOtroHilo(() -> io.pideUnEntero("Edad"));
		// Unparsable input brings up a second, error dialog, which must be dismissed before the
		// call returns -1.
		responde("abc", 0);
		assertEquals("No se pudo interpretar el entero", responde(null, 0).getMessage());
		assertEquals(-1, (int) entero.get(5, TimeUnit.SECONDS));

		FutureTask<Double> real = enOtroHilo(() -> io.pideUnReal("Peso"));
		// Cancelling the real prompt also brings up the error dialog and yields -1.
		responde(null, 1);
		assertEquals("No se pudo interpretar el real", responde(null, 0).getMessage());
		assertEquals(-1, real.get(5, TimeUnit.SECONDS), 0);

		FutureTask<String> texto = enOtroHilo(() -> io.pideUnTexto("Nombre"));
		// Cancelling the text prompt gives null, with no error dialog.
		responde(null, 1);
		assertNull(texto.get(5, TimeUnit.SECONDS));
	}

}
