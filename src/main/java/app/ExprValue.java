/*
 * Defines values for an expression evaluator: conversion to Double, String and Boolean, iteration,
 * unwrapping and named calls that take an evaluation context, plus shared constant instances.
 */
package app;

import java.util.Iterator;
import java.util.List;

public interface ExprValue {
     Double asDouble();

     String asString();

     Boolean asBoolean();

     Iterator<ExprValue> iterator();

     ExprValue unwrap();

     ExprValue invoke(String name, EvalContext ctx, List<ExprValue> args);

     ExprValue BUILDER = new BuilderValue();
     ExprValue PUBLISHED = new PublishedValue();
     /**
      * The three control markers share one class and differ only in their name.
      */
     ExprValue CONTINUE = new ScopedControl("continue");
     ExprValue BREAK = new ScopedControl("break");
     ExprValue RETURN = new ScopedControl("return");
     ExprValue TRUE = new BooleanValue(Boolean.TRUE);
     ExprValue FALSE = new BooleanValue(Boolean.FALSE);
     ExprValue EMPTY = new StringValue("");
}
