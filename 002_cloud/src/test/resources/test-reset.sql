DROP DATABASE IF EXISTS mz_topic_test;
CREATE DATABASE mz_topic_test;
USE mz_topic_test;
