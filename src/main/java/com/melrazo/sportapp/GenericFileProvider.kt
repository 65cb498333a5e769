/*
 * Empty subclass of the support library FileProvider that inherits all of its behavior unchanged.
 */
package com.melrazo.sportapp

import android.support.v4.content.FileProvider

class GenericFileProvider : FileProvider()
