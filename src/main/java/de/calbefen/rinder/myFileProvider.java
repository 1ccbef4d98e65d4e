/*
 * Empty FileProvider subclass; all behaviour comes unchanged from the library class.
 */
package de.calbefen.rinder;

import androidx.core.content.FileProvider;

public class myFileProvider extends FileProvider {
}
