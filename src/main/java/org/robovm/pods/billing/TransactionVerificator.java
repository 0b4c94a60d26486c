package org.robovm.pods.billing;

public interface TransactionVerificator {}
