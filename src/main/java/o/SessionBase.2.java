package o;

public interface SessionBase extends SessionElement {}
