/*
 * Declares an empty public class that carries no fields, methods or state.
 */
package com.ralvenor.www.shared.controllers;

public class RalveNorBaseController {
}
