package app.factory.lazy

/** The user-type and settings registry, under the name part of the code gives it. */
typealias ServiceLocator = PurchaseConfigManager
