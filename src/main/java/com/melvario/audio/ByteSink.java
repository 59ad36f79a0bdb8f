package com.melvario.audio;

public interface ByteSink {
  void write(byte[] buffer, int i, int length);
}
